// Stands in for Google's UMP consent SDK: the consent information's request state.
package app.consentsdk;

import app.executors.TaskExecutors;

public final class ConsentEngine {
    public final Object lock = new Object();
    public boolean consentRequested;
    public final TaskExecutors executors = new TaskExecutors();
}
