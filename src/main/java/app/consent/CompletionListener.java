/*
 * Adapts a Kotlin no-argument function to a Play services task listener: when the task completes,
 * onCompletion runs, and the task's result or error is never read.
 */
package app.consent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionListener implements OnCompleteListener {
    public final Function0 onCompletion;

    public CompletionListener(Function0 onCompletion) {
        this.onCompletion = onCompletion;
    }

    @Override
    public final void onComplete(Task task) {
        Function0 onCompletion = this.onCompletion;
        Intrinsics.checkNotNullParameter(onCompletion, "$onCompletion");
        onCompletion.invoke();
    }
}
