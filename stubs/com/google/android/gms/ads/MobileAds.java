// Stands in for Google Mobile Ads: SDK initialization.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.init.InitCompleteListener;
import app.init.InitStatus;

public final class MobileAds {
    private MobileAds() {
    }

    /** initialize: the stand-in completes at once, reported on the main thread. */
    public static void a(Context context, InitCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(new InitStatus()));
    }
}
