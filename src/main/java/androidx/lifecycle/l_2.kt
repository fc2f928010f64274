package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class l_2 : m0_2() {
    @JvmField
    var m: e_2? = null

    override fun f() {
        super.f()
        m?.let { p ->
            (p.G as Job?)?.cancel()
            p.G = null

            // F is started only once; while F is non-null, later f() calls reuse it.
            if ((p.F as Job?) == null) {
                p.F = (p.D as CoroutineScope).launch {
                    d_2(p).run(this)
                }
            }
        }
    }

    override fun g() {
        super.g()
        m?.let { p ->
            if ((p.G as Job?) != null) {
                throw IllegalStateException("Cancel call cannot happen without a maybeRun")
            }
            // Main.immediate starts c_2 right away when the caller is already on the main thread.
            p.G = (p.D as CoroutineScope).launch(Dispatchers.Main.immediate) {
                c_2(p).run()
            }
        }
    }

    suspend fun l() {}
}
