package androidx.lifecycle

/** ViewModelStore: a clears it. */
class t1_2 : ViewModelStore() {
    fun a() = clear()
}
