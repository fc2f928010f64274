// Stands in for kotlinx.coroutines calls that R8 moved into the Google Mobile Ads SDK package.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class ht0 {
    private ht0() {
    }

    /** CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** job.cancel(). */
    public static void f(Job job) {
        job.cancel((CancellationException) null);
    }
}
