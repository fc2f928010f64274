// Stands in for Google Mobile Ads: a mediation adapter's listener.
package app.mediation;

public interface MediationListener {
}
