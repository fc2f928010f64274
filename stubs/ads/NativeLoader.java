// Stands in for Google Mobile Ads: the native ad loader.
package ads;

import android.os.Handler;
import android.os.Looper;

import client.LoaderService;

import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.xp;

public final class NativeLoader {
    private final LoaderService service;
    private final String adUnitId;

    NativeLoader(LoaderService service, String adUnitId) {
        this.service = service;
        this.adUnitId = adUnitId;
    }

    /** Answers at once, on the main thread, with a plain native ad made from the ad unit id. */
    public void loadAd(LoadRequest request) {
        wk listener = service.listener;
        if (listener != null) {
            // Every load succeeds here, while the SDK can report no fill instead.
            new Handler(Looper.getMainLooper()).post(() -> listener.listener.onNativeAdLoaded(new xp(adUnitId)));
        }
    }
}
