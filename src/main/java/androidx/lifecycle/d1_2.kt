package androidx.lifecycle

/** A ViewModelProvider.Factory that builds the asked view model with its no-argument constructor (kind 2: the navigation's). */
class d1_2(@JvmField val kind: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
