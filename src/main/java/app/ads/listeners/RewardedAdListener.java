/*
 * Receives the outcome of a rewarded ad load and writes it into the app's shared fields. The
 * loaded ad goes into rewardedAd, or null on failure, and rewardedAdLoading is cleared in both
 * cases. The app's pendingRewardListener, if set, then hears onAdReady or onAdFailed.
 */
package app.ads.listeners;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.ts;

import app.adload.LoadListener;
import app.adsdk.AdLoadError;
import app.adstate.AdStateListener;

import sk.talberel.recipe.search.FlavorAndroidApp;

public final class RewardedAdListener extends LoadListener {
    public final FlavorAndroidApp app;

    public RewardedAdListener(final FlavorAndroidApp app) {
        this.app = app;
    }

    @Override
    public final void onLoadFailed(final AdLoadError adError) {
        app.rewardedAd = null;
        app.rewardedAdLoading = false;
        AdStateListener listener = app.pendingRewardListener;
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    @Override
    public final void onLoaded(final Object rewardedAd) {
        // The cast throws ClassCastException for any other type, and the check that follows
        // rejects null before anything is stored.
        final ts ad = (ts) rewardedAd;
        Intrinsics.checkNotNullParameter(ad, "ad");
        app.rewardedAd = ad;
        app.rewardedAdLoading = false;
        AdStateListener listener = app.pendingRewardListener;
        if (listener != null) {
            listener.onAdReady();
        }
    }
}
