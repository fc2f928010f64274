package androidx.lifecycle

import extras.ViewModelExtras
import kotlin.reflect.KClass
import viewmodel.ModelProvider

class n1_2(
    @JvmField val A: KClass<*>,
    @JvmField val B: () -> t1_2,
    @JvmField val C: () -> q1_2,
    @JvmField val D: () -> ViewModelExtras
) : Lazy<m1_2> {
    @JvmField
    var E: m1_2? = null

    override val value: m1_2
        get() {
            // The first read caches its result; the store, factory and extras lambdas run only
            // then.
            var viewModel = E
            if (viewModel == null) {
                val factory = C()
                val store = B()

                val provider = ModelProvider(
                    store,
                    factory,
                    D()
                )
                viewModel = provider.get(A.java)
                E = viewModel
            }
            return viewModel
        }

    /**
     * True only after value has been read at least once.
     */
    override fun isInitialized(): Boolean = E != null
}
