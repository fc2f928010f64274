// Stands in for Google Mobile Ads: the full-screen (app-open) ad type.
package app.ads;

public abstract class FullScreenAd {
}
