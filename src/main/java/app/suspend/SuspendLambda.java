/*
 * Only fixes the arity at 2 and passes the completion continuation on to Kotlin's base class.
 */
package app.suspend;

import kotlin.coroutines.Continuation;

/**
 * Base of the coroutine bodies written as classes: a Kotlin suspend lambda of arity 2 (the
 * CoroutineScope receiver and the continuation).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(Continuation<Object> completion) {
        super(2, completion);
    }
}
