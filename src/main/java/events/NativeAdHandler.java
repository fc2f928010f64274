/*
 * Receives a loaded native ad, stores it on the app and then signals the waiting lists through
 * noAdsObservers.
 */
package events;

import app.nativead.NativeAdData;

import sk.talberel.recipe.search.FlavorAndroidApp;

/**
 * Kind 13: keeps a loaded native ad for the next list, and tells the lists waiting for one, so they
 * put it in.
 */
public final class NativeAdHandler implements NativeAdData.OnNativeAdLoadedListener {
    public final FlavorAndroidApp app;

    public NativeAdHandler(int kind, FlavorAndroidApp app) {
        this.app = app;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdData ad) {
        // The ad is stored before the signal, so observers reading app.nativeAd find the new one;
        // a later ad replaces it.
        app.nativeAd = ad;
        app.noAdsObservers.setValue(Boolean.TRUE);
    }
}
