package app.ads.listeners;

import interstitial.AdController;
import app.adload.LoadListener;
import app.adsdk.AdLoadError;
import app.adstate.AdStateListener;

import sk.talberel.recipe.search.FlavorAndroidApp;

public final class NativeAdListener extends LoadListener {
    public final FlavorAndroidApp app;
    public final AdStateListener listener;

    /**
     * A null listener is allowed; the loader is then only stored.
     */
    public NativeAdListener(final FlavorAndroidApp app, final AdStateListener listener) {
        this.app = app;
        this.listener = listener;
    }

    @Override
    public final void onLoadFailed(final AdLoadError adError) {
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    @Override
    public final void onLoaded(final Object nativeAdLoader) {
        // The loader is stored on the app before the listener is told it is ready.
        final AdController loader = (AdController) nativeAdLoader;
        app.adLoader = loader;
        if (listener != null) {
            listener.onAdReady();
        }
    }
}
