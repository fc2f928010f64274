// Stands in for Google Mobile Ads: the app-open ad implementation.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.ads.FullScreenAd;
import client.ContentCallbackWrapper;

public final class rd extends FullScreenAd {
    public final ContentCallbackWrapper b = new ContentCallbackWrapper(null);

    /** show. */
    public void b(Activity activity) {
        qm.present(b.A, null);
    }
}
