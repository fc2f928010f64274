// Stands in for Google Mobile Ads: the native ad loader's builder service.
package client;

import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.wk;

public final class LoaderService {
    public wk listener;

    public void addListener(wk listener) {
        this.listener = listener;
    }

    public void setOptions(ej options) {
    }
}
