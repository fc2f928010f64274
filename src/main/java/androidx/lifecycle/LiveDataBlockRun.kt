/*
 * The body of runningJob, launched by CoroutineBlockLiveData.onActive. The block and onDone are
 * stored untyped on the runner and cast here to their function types.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class LiveDataBlockRun(@JvmField val runner: LiveDataBlockRunner) {
    suspend fun run(scope: CoroutineScope) {
        // The emitter uses the launching scope's context; onDone runs only if block returns without
        // throwing.
        val emitter = LiveDataEmitScope(runner.liveData as CoroutineBlockLiveData, scope.coroutineContext)
        (runner.block as suspend (LiveDataEmitScope) -> Any?).invoke(emitter)
        (runner.onDone as () -> Any?).invoke()
    }
}
