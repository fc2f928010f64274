// Stands in for Google Mobile Ads: the SDK's flag keys and their setup.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adconfig.ClientConfig;

public final class ch {
    /** The flag for loading app-open ads on the SDK's executor; off in the stand-in. */
    public static final String K9 = "app_open_load_on_executor";

    private ch() {
    }

    public static void a(Context context) {
        ClientConfig.instance.flags.putIfAbsent(K9, Boolean.FALSE);
    }
}
