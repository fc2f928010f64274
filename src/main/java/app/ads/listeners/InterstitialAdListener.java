/*
 * The load callback for interstitial ads. Success stores the AdController in the app's adLoader
 * field, and failure stores nothing; in both cases the optional listener is told afterwards.
 * Unlike AppOpenAdListener, it writes adLoader, not interstitialAd.
 */
package app.ads.listeners;

import interstitial.AdController;
import app.adload.LoadListener;
import app.adsdk.AdLoadError;
import app.adstate.AdStateListener;

import sk.talberel.recipe.search.FlavorAndroidApp;

public final class InterstitialAdListener extends LoadListener {
    public final FlavorAndroidApp app;
    public final AdStateListener listener;

    /**
     * A null listener is allowed; the ad is then only stored.
     */
    public InterstitialAdListener(final FlavorAndroidApp app, final AdStateListener listener) {
        this.app = app;
        this.listener = listener;
    }

    @Override
    public final void onLoadFailed(final AdLoadError adError) {
        // A failed load leaves any previously stored adLoader untouched.
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    @Override
    public final void onLoaded(final Object loadedAd) {
        // The ad is stored on the app before the listener is told it is ready.
        final AdController ad = (AdController) loadedAd;
        app.adLoader = ad;
        if (listener != null) {
            listener.onAdReady();
        }
    }
}
