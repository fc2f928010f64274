/*
 * The load callback for the app-open ad requested from the splash. On success it keeps the ad in
 * the app's interstitialAd field, and AppOpenShownCallback clears that field once the ad is shown.
 * On failure nothing is stored, and only the listener is told.
 */
package app.ads.listeners;

import com.google.android.gms.internal.ads.rd;

import app.adload.LoadListener;
import app.adsdk.AdLoadError;
import app.adstate.AdStateListener;

import sk.talberel.recipe.search.FlavorAndroidApp;

public final class AppOpenAdListener extends LoadListener {
    public final FlavorAndroidApp app;
    public final AdStateListener listener;

    /**
     * The listener may be null; results are then only stored on the app.
     */
    public AppOpenAdListener(final FlavorAndroidApp app, final AdStateListener listener) {
        this.app = app;
        this.listener = listener;
    }

    @Override
    public final void onLoadFailed(final AdLoadError adError) {
        // A failed load leaves any previously stored interstitialAd in place.
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    @Override
    public final void onLoaded(final Object appOpenAd) {
        // The ad is stored on the app before the listener hears it is ready, so the listener can
        // already read it.
        final rd ad = (rd) appOpenAd;
        app.interstitialAd = ad;
        if (listener != null) {
            listener.onAdReady();
        }
    }
}
