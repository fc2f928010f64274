// Stands in for Google Mobile Ads: the interstitial ad implementation.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.adsdk.FullScreenCallback;
import client.ContentCallbackWrapper;
import client.ContentService;

import interstitial.AdController;

public final class qm extends AdController {
    public final ContentService c = new ContentService();

    @Override
    public void show(Activity activity) {
        ContentCallbackWrapper wrapper = c.callback;
        present(wrapper != null ? wrapper.A : null, null);
    }

    /** A stand-in full-screen ad: reports shown at once, then (on the main thread) the reward if any, then dismissed. */
    static void present(FullScreenCallback callback, Runnable reward) {
        if (callback != null) {
            // Here onShown runs before show returns, while the SDK reports it only once the ad is
            // on screen.
            callback.onShown();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onDismissed();
            }
        });
    }
}
