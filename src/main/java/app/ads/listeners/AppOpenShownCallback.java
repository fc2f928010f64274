/*
 * The full-screen callback for the app-open ad: when the ad is shown, it clears the app's stored
 * reference, so the app no longer holds an ad that has already been shown.
 */
package app.ads.listeners;

import app.adsdk.FullScreenCallback;

import sk.talberel.recipe.search.FlavorAndroidApp;

public final class AppOpenShownCallback extends FullScreenCallback {
    public final FlavorAndroidApp app;

    public AppOpenShownCallback(final FlavorAndroidApp app) {
        this.app = app;
    }

    /**
     * Clears the app's interstitialAd reference once the ad is shown; nothing else happens.
     */
    @Override
    public final void onShown() {
        app.interstitialAd = null;
    }
}
