// Stands in for Google Mobile Ads: the mediation interstitial listener (e = closed, m = opened).
package com.google.android.gms.internal.ads;

import app.mediation.MediationListener;

public interface kt0 extends MediationListener {
    void e();

    void m();
}
