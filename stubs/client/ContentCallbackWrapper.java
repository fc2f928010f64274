// Stands in for Google Mobile Ads: holds the full-screen content callback of a full-screen ad.
package client;

import app.adsdk.FullScreenCallback;

public final class ContentCallbackWrapper {
    public FullScreenCallback A;

    public ContentCallbackWrapper(FullScreenCallback callback) {
        this.A = callback;
    }
}
