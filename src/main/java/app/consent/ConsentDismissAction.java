package app.consent;

import android.app.Activity;

import com.google.android.gms.internal.ads.qk1;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.ads.listeners.RewardAndConsentListener;

import t5.p0_2;
import t5.t0_2;

public final class ConsentDismissAction implements ConsentForm.OnConsentFormDismissedListener {

    public final Activity activity;

    public final w8.a_2 onDismiss;
    public final ConsentFormDialog owner;

    public ConsentDismissAction(ConsentFormDialog consentFormDialog, Activity activity, w8.a_2 onDismiss) {
        this.owner = consentFormDialog;
        this.activity = activity;
        this.onDismiss = onDismiss;
    }

    /**
     * Runs both when showing fails and when it is reached through form.j. It refreshes
     * consentStatus from the activity's consent info before calling onDismiss.
     */
    public final void onLoadComplete() {
        ConsentFormDialog consentFormDialog = this.owner;
        qk1.m("this$0", consentFormDialog);
        Activity activity = this.activity;
        qk1.m("$activity", activity);
        w8.a_2 onDismiss = this.onDismiss;
        qk1.m("$onDismiss", onDismiss);
        consentFormDialog.consentStatus = ((t0_2) ((p0_2) t5.c_2.c(activity).l).a_4()).a();
        qk1.A(activity, new ConsentFormLoadListener(consentFormDialog), new RewardAndConsentListener());
        onDismiss.b();
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        onLoadComplete();
    }
}
