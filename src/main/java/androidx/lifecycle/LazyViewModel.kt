/*
 * A Lazy that reads value by building a ViewModelProvider from the produced store, factory and
 * extras, then asks it for viewModelClass. The provider returns the store's existing instance when
 * the store already holds one.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class LazyViewModel<VM : ViewModel>(
    @JvmField val viewModelClass: KClass<VM>,
    @JvmField val storeProducer: () -> ViewModelStore,
    @JvmField val factoryProducer: () -> ViewModelProvider.Factory,
    @JvmField val extrasProducer: () -> CreationExtras
) : Lazy<VM> {
    @JvmField
    var cached: VM? = null

    override val value: VM
        get() {
            // The first read caches its result; the store, factory and extras lambdas run only
            // then.
            var viewModel = cached
            if (viewModel == null) {
                // The factory lambda is called before the store lambda, and the extras lambda is
                // called last.
                val factory = factoryProducer()
                val store = storeProducer()

                val provider = ViewModelProvider(
                    store,
                    factory,
                    extrasProducer()
                )
                viewModel = provider.get(viewModelClass.java)
                cached = viewModel
            }
            return viewModel
        }

    /**
     * True only after value has been read at least once.
     */
    override fun isInitialized(): Boolean = cached != null
}
