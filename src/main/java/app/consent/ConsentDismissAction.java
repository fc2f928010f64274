/*
 * Runs when a consent form is dismissed, whether or not there is an error. It refreshes the owning
 * ConsentFormDialog's consentStatus, starts loading a new form with a ConsentFormLoadListener for
 * that dialog, and then calls the caller's onDismiss. ConsentFormDialog.show also calls
 * onLoadComplete directly when it cannot show the form, so the caller's callback fires on those
 * paths too.
 */
package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.listeners.RewardAndConsentListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import t5.p0_2;
import t5.t0_2;

public final class ConsentDismissAction implements ConsentForm.OnConsentFormDismissedListener {

    public final Activity activity;

    public final Function0 onDismiss;
    public final ConsentFormDialog owner;

    public ConsentDismissAction(ConsentFormDialog consentFormDialog, Activity activity, Function0 onDismiss) {
        this.owner = consentFormDialog;
        this.activity = activity;
        this.onDismiss = onDismiss;
    }

    public final void onLoadComplete() {
        ConsentFormDialog consentFormDialog = this.owner;
        Intrinsics.checkNotNullParameter(consentFormDialog, "this$0");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Function0 onDismiss = this.onDismiss;
        Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
        consentFormDialog.consentStatus = ((t0_2) ((p0_2) t5.c_2.c(activity).l).a_4()).a();
        // onDismiss runs straight after the load is started; it does not wait for either load
        // listener.
        UserMessagingPlatform.loadConsentForm(activity, new ConsentFormLoadListener(consentFormDialog), new RewardAndConsentListener());
        onDismiss.invoke();
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        onLoadComplete();
    }
}
