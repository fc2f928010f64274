package app.consent;

import com.google.android.gms.internal.ads.qk1;

public final class CompletionListener implements f7.c_2 {
    public final w8.a_2 onCompletion;

    public CompletionListener(w8.a_2 onCompletion) {
        this.onCompletion = onCompletion;
    }

    /**
     * Runs onCompletion whatever the outcome, because the task argument is never inspected.
     */
    @Override
    public final void d(x2.g_2 task) {
        w8.a_2 onCompletion = this.onCompletion;
        qk1.m("$onCompletion", onCompletion);
        onCompletion.b();
    }
}
