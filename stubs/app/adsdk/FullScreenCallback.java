// Stands in for Google Mobile Ads: the full-screen content callback.
package app.adsdk;

public abstract class FullScreenCallback {
    public void onShown() {
    }

    public void onDismissed() {
    }
}
