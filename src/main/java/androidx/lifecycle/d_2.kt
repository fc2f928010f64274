package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class d_2(@JvmField val D: e_2) {
    suspend fun run(scope: CoroutineScope) {
        // The emitter uses the launching scope's context; E runs only if C returns without
        // throwing.
        val emitter = k0_2(D.B as l_2, scope.coroutineContext)
        (D.C as suspend (k0_2) -> Any?).invoke(emitter)
        (D.E as () -> Any?).invoke()
    }
}
