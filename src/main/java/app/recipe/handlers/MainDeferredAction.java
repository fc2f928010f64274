package app.recipe.handlers;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.rd;

import app.ads.AdsManager;
import app.ads.listeners.AppOpenShownCallback;
import sk.talberel.recipe.search.FlavorAndroidApp;
import sk.talberel.recipe.search.ui.activities.MainActivity;
import sk.talberel.recipe.search.ui.activities.RemoveAdsActivity;

/**
 * Deferred action for MainActivity: index 0 opens the remove-ads screen, any other value shows the
 * app-open ad.
 */
public final class MainDeferredAction implements Runnable {
    public final int index;
    public final MainActivity activity;

    public MainDeferredAction(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                openRemoveAds(this.activity);
                break;
            default:
                showAppOpenAd(this.activity);
                break;
        }
    }

    private static final void openRemoveAds(MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The screen starts only when the lifecycle registry check against RESUMED passes;
        // otherwise the call is dropped.
        if (mainActivity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            mainActivity.startActivity(new Intent(mainActivity, (Class<?>) RemoveAdsActivity.class));
        }
    }

    private static final void showAppOpenAd(MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        boolean adsInitialized = FlavorAndroidApp.adsInitialized;
        FlavorAndroidApp flavorApp = AdsManager.getApp();
        rd appOpenAd = flavorApp.interstitialAd;
        // Nothing happens without a loaded ad. The AppOpenShownCallback built from the app object
        // is assigned before the call that takes the activity.
        if (appOpenAd != null) {
            AppOpenShownCallback shownCallback = new AppOpenShownCallback(flavorApp);
            appOpenAd.b.A = shownCallback;
            appOpenAd.b(mainActivity);
        }
    }
}
