// Stands in for Google Mobile Ads: the app-open ad loader.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.RequestBuilder;
import app.adload.LoadListener;

public final class ae {
    private final LoadListener callback;

    public ae(Context context, String adUnitId, RequestBuilder request, int format, LoadListener callback) {
        this.callback = callback;
    }

    /** Loads: answers at once, on the main thread, with a plain app-open ad. */
    public void b() {
        // Every load succeeds here, while the SDK can fail with no fill.
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new rd()));
    }
}
