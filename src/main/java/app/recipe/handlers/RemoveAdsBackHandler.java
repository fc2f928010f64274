/*
 * Body of the back-press callback on the remove-ads screen. When ads are still on and an ad loader
 * exists, it shows the interstitial and leaves finishing to the runner. Otherwise it finishes at
 * once. It returns Unit because the Kotlin function type requires it.
 */
package app.recipe.handlers;

import androidx.activity.OnBackPressedCallback;

import app.ads.AdsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.talberel.recipe.search.FlavorAndroidApp;

/** Back on the remove-ads screen: shows the interstitial when one is loaded, else finishes. */
public final class RemoveAdsBackHandler implements Function1<OnBackPressedCallback, Unit> {
    public final BaseBindingActivity owner;

    public RemoveAdsBackHandler(BaseBindingActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        BaseBindingActivity activity = this.owner;
        FlavorAndroidApp app = AdsManager.getApp();
        // An ad-free user never sees the ad, even when a loader exists.
        if (!AdsManager.isAdFree() && app.adLoader != null) {
            // ActivityActionRunner kind 0 finishes the screen once the ad is closed.
            app.showAdOnActivity(activity, new ActivityActionRunner(activity, 0));
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
