/*
 * A MediatorLiveData that starts a LiveDataBlockRunner's block when it gains an active observer
 * and schedules the block's cancellation when it loses the last one. onActive and onInactive share
 * the runner's runningJob and cancellationJob fields. An onActive must come between two onInactive
 * calls, because a cancellationJob left in place makes the second onInactive throw.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoroutineBlockLiveData : MediatorLiveData<Any?>() {
    @JvmField
    var blockRunner: LiveDataBlockRunner? = null

    override fun onActive() {
        super.onActive()
        blockRunner?.let { runner ->
            (runner.cancellationJob as Job?)?.cancel()
            runner.cancellationJob = null

            // runningJob is started only once; while runningJob is non-null, later onActive() calls reuse it.
            if ((runner.runningJob as Job?) == null) {
                runner.runningJob = (runner.scope as CoroutineScope).launch {
                    LiveDataBlockRun(runner).run(this)
                }
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        blockRunner?.let { runner ->
            if ((runner.cancellationJob as Job?) != null) {
                throw IllegalStateException("Cancel call cannot happen without a maybeRun")
            }
            // Main.immediate starts LiveDataBlockCancel right away when the caller is already on the main thread.
            runner.cancellationJob = (runner.scope as CoroutineScope).launch(Dispatchers.Main.immediate) {
                LiveDataBlockCancel(runner).run()
            }
        }
    }

    suspend fun clearSource() {}
}
