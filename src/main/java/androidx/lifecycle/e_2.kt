package androidx.lifecycle

/**
 * The block runner of a coroutine LiveData: [A] timeout in ms, [B] the LiveData, [C] the block,
 * [D] its scope, [E] the done action, [F] the running job, [G] the cancelling job.
 */
class e_2(
    @JvmField val A: Long,
    @JvmField val B: Any?,
    @JvmField val C: Any?,
    @JvmField val D: Any?,
    @JvmField val E: Any?,
) {
    @JvmField
    var F: Any? = null

    @JvmField
    var G: Any? = null
}
