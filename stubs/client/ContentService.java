// Stands in for Google Mobile Ads: the interstitial's content service that takes its callback.
package client;

public final class ContentService {
    public ContentCallbackWrapper callback;

    public void setCallback(ContentCallbackWrapper callback) {
        this.callback = callback;
    }
}
