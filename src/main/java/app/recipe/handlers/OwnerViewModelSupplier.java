/*
 * Lazily supplies either the view model store or the default view-model factory of a
 * ComponentActivity, through Kotlin's zero-argument function interface. invoke picks which one
 * from the variant fixed at construction. The owner is asked afresh on each call, so nothing is
 * held besides the activity reference.
 */
package app.recipe.handlers;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier over a ComponentActivity. Variants 0, 2, 4, 6 and 8 return the view model store; every
 * other value, negatives included, returns the default factory.
 */
public final class OwnerViewModelSupplier extends Lambda implements Function0 {
    /**
     * For example 4 returns the store, while 10, although even, reaches the default branch and
     * returns the factory.
     */
    public final int variant;
    public final ComponentActivity owner;

    public OwnerViewModelSupplier(ComponentActivity owner, int variant) {
        // Arity 0: invoke() takes no arguments.
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The result is returned as Object to fit Function0. Callers must cast it to
        // ViewModelStore or ViewModelProvider.Factory according to the variant they passed.
        switch (this.variant) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelFactory();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelFactory();
            case 4:
                return viewModelStore();
            case 5:
                return viewModelFactory();
            case 6:
                return viewModelStore();
            case 7:
                return viewModelFactory();
            case 8:
                return viewModelStore();
            default:
                return viewModelFactory();
        }
    }

    /**
     * Every branch makes the same call; variant only decides, in invoke(), which of the two methods
     * runs.
     */
    public final ViewModelStore viewModelStore() {
        switch (this.variant) {
            case 0:
                return this.owner.getViewModelStore();
            case 2:
                return this.owner.getViewModelStore();
            case 4:
                return this.owner.getViewModelStore();
            case 6:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getViewModelStore();
        }
    }

    /**
     * As in viewModelStore, every branch makes the same call, so only invoke's choice matters.
     */
    public final ViewModelProvider.Factory viewModelFactory() {
        switch (this.variant) {
            case 1:
                return this.owner.getDefaultViewModelProviderFactory();
            case 3:
                return this.owner.getDefaultViewModelProviderFactory();
            case 5:
                return this.owner.getDefaultViewModelProviderFactory();
            case 7:
                return this.owner.getDefaultViewModelProviderFactory();
            default:
                return this.owner.getDefaultViewModelProviderFactory();
        }
    }
}
