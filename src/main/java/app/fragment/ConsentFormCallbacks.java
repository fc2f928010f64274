/*
 * Reacts when the consent information update succeeds. It passes the stored form dialog, the
 * activity and the continuation handler to a new ConsentDismissAction, then runs that action's
 * load-complete step.
 */
package app.fragment;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import app.consent.ConsentDismissAction;
import app.consent.ConsentFormDialog;
import app.consentsdk.ConsentEngine;

import kotlin.jvm.functions.Function0;

/**
 * The consent information is up to date: the status is kept, a consent form is loaded for the main
 * screen, and the splash goes on through its handler.
 */
public final class ConsentFormCallbacks implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentFormDialog consentInfo;
    public final Activity activity;
    public final Function0 handler;

    public ConsentFormCallbacks(ConsentFormDialog consentInfo, ConsentEngine engine, Activity activity, Function0 handler) {
        this.consentInfo = consentInfo;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // A fresh action is built on each callback, so no state carries over from one update to
        // the next.
        new ConsentDismissAction(consentInfo, activity, handler).onLoadComplete();
    }
}
