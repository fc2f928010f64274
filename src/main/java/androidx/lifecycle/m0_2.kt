package androidx.lifecycle

/** MediatorLiveData: f is onActive, g onInactive, c the active observers, j setValue. */
open class m0_2 : MediatorLiveData<Any?>() {
    val c: Int
        get() = if (hasActiveObservers()) 1 else 0

    open fun f() {}

    open fun g() {}

    override fun onActive() = f()

    override fun onInactive() = g()

    fun j(value: Any?) {
        setValue(value)
    }
}
