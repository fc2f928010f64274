/*
 * One emit from a coroutine LiveData's block: run makes value the target CoroutineBlockLiveData's
 * current value for its observers.
 */
package androidx.lifecycle

class LiveDataEmit(
    @JvmField val scope: LiveDataEmitScope,
    @JvmField val value: Any?
) {
    suspend fun run() {
        // clearSource() is awaited before value is passed to setValue, so setValue never runs ahead of it.
        scope.target.clearSource()
        scope.target.setValue(value)
    }
}
