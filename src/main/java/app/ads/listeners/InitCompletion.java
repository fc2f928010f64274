/*
 * Handles the ad-initialization completion event by setting the app's adsEnabled flag and calling
 * its interstitial, native and rewarded ad methods without listeners. It then runs the supplied
 * completion; the InitStatus argument is not read.
 */
package app.ads.listeners;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import app.init.InitCompleteListener;
import app.init.InitStatus;

import sk.talberel.recipe.search.FlavorAndroidApp;

public final class InitCompletion implements InitCompleteListener {
    public final FlavorAndroidApp app;
    public final Function0 completion;

    public InitCompletion(final FlavorAndroidApp app, final Function0 completion) {
        this.app = app;
        this.completion = completion;
    }

    public final void onComplete(final InitStatus initializationStatus) {
        // Throws NullPointerException on a null completion before any app state changes.
        Intrinsics.checkNotNullParameter(completion, "$onCompletion");
        app.adsEnabled = true;

        app.loadInterstitialAd(null);
        app.loadNativeAd();
        app.showRewardedAd(null);
        completion.invoke();
    }
}
