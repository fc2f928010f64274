package app.fragment;

import android.app.Activity;

import com.google.android.gms.internal.ads.qk1;
import com.google.android.ump.ConsentInformation;

import app.consent.ConsentFormDialog;
import app.consentsdk.ConsentEngine;

import kotlin.jvm.functions.Function0;

/**
 * The consent information is up to date: the status is kept, a consent form is loaded for the main
 * screen, and the splash goes on through its handler.
 */
public final class ConsentFormCallbacks implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentFormDialog consentInfo;
    public final ConsentEngine engine;
    public final Activity activity;
    public final Function0 handler;

    public ConsentFormCallbacks(ConsentFormDialog consentInfo, ConsentEngine engine, Activity activity, Function0 handler) {
        this.consentInfo = consentInfo;
        this.engine = engine;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        consentInfo.consentStatus = t5.c_2.c(activity).l.a_4().a();
        qk1.A(activity, new o7.a_2(14, consentInfo), new p7.i_2(22));
        handler.invoke();
    }
}
