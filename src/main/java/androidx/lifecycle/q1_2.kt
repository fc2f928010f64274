package androidx.lifecycle

/** ViewModelProvider.Factory. */
typealias q1_2 = ViewModelProvider.Factory
