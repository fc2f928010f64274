/*
 * A plain carrier: the handler is set once at construction and read by callers.
 */
package app.mainthread;

import android.os.Handler;

/** kotlinx.coroutines' main-thread dispatcher context: runs its blocks through handler. */
public final class MainThreadChoreographerHandler {
    public final Handler handler;

    public MainThreadChoreographerHandler(Handler handler) {
        this.handler = handler;
    }
}
