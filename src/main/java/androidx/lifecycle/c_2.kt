package androidx.lifecycle

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class c_2(@JvmField val C: e_2) {
    suspend fun run() {
        // A zero or negative A skips the wait, so the check below runs at once.
        if (C.A > 0) {
            delay(C.A)
        }
        val collectors = (C.B as l_2).c
        // The count is read after the delay, so a collector that arrives during the wait keeps F
        // running.
        if (collectors <= 0) {
            (C.F as Job?)?.cancel()
            C.F = null
        }
    }
}
