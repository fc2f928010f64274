// Stands in for Firebase Analytics: keeps the settings it is given in its measurement client (field a).
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.d1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final d1_2 a = new d1_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** setAnalyticsCollectionEnabled. */
    public void a(boolean enabled) {
        // Only stored here, while the real call turns Analytics data collection on or off.
        a.collectionEnabled = enabled;
    }
}
