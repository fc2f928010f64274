package extras

/** The creation extras of a view model. */
typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
