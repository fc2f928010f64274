// Stands in for Google's UMP consent SDK: the executor its update task runs on.
package app.executors;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs the task at once; the task itself reports on the main thread. */
    public final Executor executor = Runnable::run;
}
