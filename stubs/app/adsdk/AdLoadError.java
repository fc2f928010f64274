// Stands in for Google Mobile Ads: a load error (the stand-in loads never fail).
package app.adsdk;

public final class AdLoadError {
}
