// Stands in for Google Mobile Ads: a load error (a stand-in rewarded load fails only when a test sets ts.loadFails).
package app.adsdk;

public final class AdLoadError {
}
