// Stands in for Google Mobile Ads: the rewarded ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.LoadRequest;
import app.adload.LoadListener;
import client.ContentCallbackWrapper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class ts {
    /** Whether the user watches the video to the end; only a test sets it. Unwatched: no reward. */
    public static volatile boolean videoWatched;
    /** Whether the next loads fail (no fill, no network); only a test sets it. */
    public static volatile boolean loadFails;

    public final ContentCallbackWrapper c = new ContentCallbackWrapper(null);

    /** load: answers at once, on the main thread, with a plain rewarded ad (or a failure when loadFails). */
    public static void a(Context context, String adUnitId, LoadRequest request, LoadListener callback) {
        // The ad unit id and request are ignored here, so any id loads.
        new Handler(Looper.getMainLooper()).post(() -> { if (loadFails) callback.onLoadFailed(new app.adsdk.AdLoadError()); else callback.onLoaded(new ts()); });
    }

    /** show: shown, the reward only if the video was watched to the end, then dismissed. */
    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        qm.present(c.A, videoWatched ? listener::onUserEarnedReward : null);
    }
}
