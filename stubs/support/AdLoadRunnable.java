// Stands in for Google Mobile Ads: the app-open load run on the SDK's executor.
package support;

import android.content.Context;

import ads.LoadRequest;
import app.adload.LoadListener;

import com.google.android.gms.internal.ads.ae;

public final class AdLoadRunnable implements Runnable {
    private final ae loader;

    public AdLoadRunnable(Context context, String adUnitId, LoadRequest request, LoadListener callback, int format, int kind) {
        this.loader = new ae(context, adUnitId, request.data, format, callback);
    }

    @Override
    public void run() {
        loader.b();
    }
}
