// Stands in for Google's UMP consent SDK: the consent form (shown by ConsentFormDialog.show).
package t5;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 implements ConsentForm {
    public final Application a;
    /** The activity the form is shown on. */
    public final Host b = new Host();
    public Dialog f;
    public final o_2 g;
    /** Set once the form has been shown. */
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<h_2> k = new AtomicReference<>();
    /** True for a privacy options form. */
    public final boolean l;

    public j_2(Application application) {
        this.a = application;
        this.l = false;
        this.g = new o_2(this);
    }

    /** The user is done: the form closes, a required consent is obtained, the listener hears it. */
    void complete() {
        if (f != null) {
            f.dismiss();
            f = null;
        }
        h_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        b.a = null;
        // Required becomes obtained with no answer from the user, while the real form records what
        // the user chose.
        if (t0_2.status == 2) {
            t0_2.status = 3;
        }
        ConsentForm.OnConsentFormDismissedListener listener = j.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }

    public static final class Host {
        public Activity a;
    }
}
