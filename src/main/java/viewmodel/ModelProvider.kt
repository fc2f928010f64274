package viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.m1_2
import androidx.lifecycle.viewmodel.CreationExtras

/** ViewModelProvider(store, factory, extras); get gives the view model of a class. */
class ModelProvider(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider(store, factory, extras)

    @Suppress("UNCHECKED_CAST")
    fun get(type: Class<*>): m1_2 = provider.get(type as Class<m1_2>)
}
