// Stands in for Google's UMP consent SDK: a consent form (t5.j_2 is the stand-in form).
package com.google.android.ump;

public interface ConsentForm {
    /** ConsentDismissAction implements this; it runs once the form has closed. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
