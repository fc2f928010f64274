// Stands in for Google's UMP consent SDK: the form listeners, loading the consent form and the privacy options form.
package com.google.android.ump;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** Loads the consent form; the stand-in form loads at once, reported on the main thread. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        ConsentForm form = new t5.j_2((Application) context.getApplicationContext());
        // The failure listener is never called here, unlike the UMP SDK, whose form load can fail.
        new Handler(Looper.getMainLooper()).post(() -> successListener.onConsentFormLoadSuccess(form));
    }

    /** Shows the privacy options form; the stand-in completes at once and reports it closed. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // No form appears here, while the UMP SDK shows one and reports once the user closes it.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    /** ConsentFormLoadListener implements this: it keeps the loaded form. */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    /** RewardAndConsentListener implements this. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
