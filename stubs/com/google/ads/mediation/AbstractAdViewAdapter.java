// Stands in for Google Mobile Ads: the mediation adapter base.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
