// Stands in for Google's UMP consent SDK: the consent information (t5.t0_2 holds the status).
package com.google.android.ump;

public interface ConsentInformation {
    /** app.fragment.ConsentFormCallbacks implements this. */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** app.consent.ConsentFailureListener implements this. */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
