package b1;

import androidx.activity.OnBackPressedCallback;

import app.ads.AdsManager;
import app.recipe.handlers.ActivityActionRunner;
import app.recipe.handlers.BaseBindingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.talberel.recipe.search.FlavorAndroidApp;

/** Back on the remove-ads screen (kind 6): shows the interstitial when one is loaded, else finishes. */
public final class j_2 implements Function1<OnBackPressedCallback, Unit> {
    public final Object owner;

    public j_2(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        BaseBindingActivity activity = (BaseBindingActivity) this.owner;
        FlavorAndroidApp app = AdsManager.getApp();
        if (!AdsManager.isAdFree() && app.adLoader != null) {
            // ActivityActionRunner kind 0 finishes the screen once the ad is closed.
            app.showAdOnActivity(activity, new ActivityActionRunner(activity, 0));
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
