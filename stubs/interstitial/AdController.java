// Stands in for Google Mobile Ads: the interstitial ad (also named app.adcontrol.AdController).
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.LoadRequest;
import app.adload.LoadListener;

import com.google.android.gms.internal.ads.qm;

public abstract class AdController {
    /** The stand-in load answers at once, on the main thread, with a plain interstitial. */
    public static void load(Context context, String adUnitId, LoadRequest request, LoadListener callback) {
        // This never fails and fetches nothing, while the real load requests an ad and may fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new qm()));
    }

    public abstract void show(Activity activity);
}
