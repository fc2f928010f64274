package androidx.lifecycle

class j0_2(
    @JvmField val C: k0_2,
    @JvmField val D: Any?
) {
    suspend fun run() {
        // l() is awaited before D is passed to j, so j never runs ahead of it.
        C.a.l()
        C.a.j(D)
    }
}
