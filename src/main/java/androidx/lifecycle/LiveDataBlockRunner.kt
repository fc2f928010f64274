/*
 * Shared state for CoroutineBlockLiveData, LiveDataBlockRun and LiveDataBlockCancel. Its fields
 * are untyped and are cast to Job, CoroutineScope or a function type at each use.
 */
package androidx.lifecycle

/**
 * The block runner of a coroutine LiveData: the block runs in [scope] while [liveData] is active
 * and is cancelled [timeoutInMs] ms after it turns inactive; [onDone] runs when the block returns.
 */
class LiveDataBlockRunner(
    @JvmField val timeoutInMs: Long,
    @JvmField val liveData: Any?,
    @JvmField val block: Any?,
    @JvmField val scope: Any?,
    @JvmField val onDone: Any?,
) {
    @JvmField
    var runningJob: Any? = null

    @JvmField
    var cancellationJob: Any? = null
}
