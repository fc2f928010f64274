/*
 * Shows the loaded consent form full-screen in a dialog, or goes straight to onDismiss when no
 * form is loaded. show must run on the main thread. A form that cannot be shown, because form.h is
 * already true or the activity has no window, goes through ConsentDismissAction.onLoadComplete
 * instead. That way the caller's onDismiss still runs and a new form load starts. consentStatus is
 * written by that dismiss action.
 */
package app.consent;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import java.util.Objects;

import app.privacy.ConsentInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import t5.o_2;
import t5.s0_2;
import t5.z_2;

public final class ConsentFormDialog extends ConsentInfo {
    public t5.j_2 consentForm;
    public int consentStatus;

    @Override
    public final void show(Activity activity, Function0 onDismiss) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        t5.j_2 form = this.consentForm;
        if (form == null) {
            onDismiss.invoke();
            return;
        }
        ConsentDismissAction consentDismissAction = new ConsentDismissAction(this, activity, onDismiss);
        Handler handler = z_2.a;
        // This check comes before anything touches the form; off the main thread, show throws
        // instead of calling onDismiss.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        } else if (!form.h.compareAndSet(false, true)) {
            new s0_2(3, true != form.l ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.").a();
            consentDismissAction.onLoadComplete();
        } else {
            o_2 formView = form.g;
            android.view.View source = formView.B;
            Objects.requireNonNull(source);
            t5.n_2 task = new t5.n_2(source, 0);
            formView.A.post(task);
            t5.h_2 lifecycleCallbacks = new t5.h_2(form, activity);
            form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            form.k.set(lifecycleCallbacks);
            form.b.a = activity;
            // The translucent no-title theme, together with the MATCH_PARENT layout set below,
            // makes the form cover the whole activity.
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(form.g);
            // Back presses and outside touches cannot cancel this dialog.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window == null) {
                new s0_2(3, "Activity with null windows is passed in.").a();
                consentDismissAction.onLoadComplete();
                return;
            }
            // The transparent ColorDrawable lets the form draw its own background.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            form.j.set(consentDismissAction);
            dialog.show();
            form.f = dialog;
            form.g.a("UMP_messagePresented", "");
        }
    }
}
