package androidx.lifecycle

import kotlin.coroutines.CoroutineContext

/** The scope a coroutine LiveData's block emits through; [a] is its LiveData. */
class k0_2(@JvmField val a: l_2, @JvmField val context: CoroutineContext)
