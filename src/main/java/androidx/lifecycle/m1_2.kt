package androidx.lifecycle

/** ViewModel: b is onCleared. */
abstract class m1_2 : ViewModel() {
    open fun b() {}

    override fun onCleared() = b()
}
