package androidx.lifecycle

import kotlin.coroutines.CoroutineContext

/** The scope a coroutine LiveData's block emits through; [target] is its LiveData. */
class LiveDataEmitScope(@JvmField val target: CoroutineBlockLiveData, @JvmField val context: CoroutineContext)
