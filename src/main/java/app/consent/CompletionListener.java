package app.consent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionListener implements f7.c_2 {
    public final Function0 onCompletion;

    public CompletionListener(Function0 onCompletion) {
        this.onCompletion = onCompletion;
    }

    /**
     * Runs onCompletion whatever the outcome, because the task argument is never inspected.
     */
    @Override
    public final void d(x2.g_2 task) {
        Function0 onCompletion = this.onCompletion;
        Intrinsics.checkNotNullParameter(onCompletion, "$onCompletion");
        onCompletion.invoke();
    }
}
