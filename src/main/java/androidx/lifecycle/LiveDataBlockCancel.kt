/*
 * Runs as cancellationJob, launched by CoroutineBlockLiveData.onInactive and cancelled by
 * onActive. After stopping the block it clears runningJob, so the next onActive launches the block
 * again from its start.
 */
package androidx.lifecycle

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class LiveDataBlockCancel(@JvmField val runner: LiveDataBlockRunner) {
    suspend fun run() {
        // A zero or negative timeoutInMs skips the wait, so the check below runs at once.
        if (runner.timeoutInMs > 0) {
            delay(runner.timeoutInMs)
        }
        val active = (runner.liveData as CoroutineBlockLiveData).hasActiveObservers()
        // Observer activity is read after the delay, so a collector that arrives during the wait keeps runningJob
        // running.
        if (!active) {
            (runner.runningJob as Job?)?.cancel()
            runner.runningJob = null
        }
    }
}
