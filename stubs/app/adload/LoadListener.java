// Stands in for Google Mobile Ads: the ad load callback.
package app.adload;

import app.adsdk.AdLoadError;

public abstract class LoadListener {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdLoadError error);
}
