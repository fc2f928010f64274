/*
 * Subclasses decide how the consent form is shown; the privacy options form is shown the same way
 * for all of them.
 */
package app.privacy;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function0;

/**
 * The app's consent manager: shows the consent form and the privacy options form, running the
 * given action once the form is closed.
 */
public abstract class ConsentInfo {
    public abstract void show(Activity activity, Function0 onDismiss);

    public final void showPrivacyOptions(Activity activity, Function0 onDismiss) {
        // The form error is not inspected, so onDismiss runs whether the form closed normally or
        // failed.
        UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> onDismiss.invoke());
    }
}
