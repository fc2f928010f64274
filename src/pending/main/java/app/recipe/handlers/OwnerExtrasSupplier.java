package app.recipe.handlers;

import app.activity.ComponentOwner;
import app.common.Supplier;
import app.functions.Lambda;
import app.viewmodel.ViewModelExtras;

/**
 * Supplier of the owner's default view model creation extras. Variant has no effect on the result.
 */
public final class OwnerExtrasSupplier extends Lambda implements Supplier {
    public final int variant;
    public final ComponentOwner owner;

    public OwnerExtrasSupplier(ComponentOwner owner, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            default:
                return creationExtras();
        }
    }

    /**
     * All branches are identical, and the extras are fetched from the owner on every call.
     */
    public final ViewModelExtras creationExtras() {
        switch (this.variant) {
            case 0:
                return this.owner.getDefaultViewModelCreationExtras();
            case 1:
                return this.owner.getDefaultViewModelCreationExtras();
            case 2:
                return this.owner.getDefaultViewModelCreationExtras();
            case 3:
                return this.owner.getDefaultViewModelCreationExtras();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
