/*
 * A zero-argument Kotlin function that returns the default view-model creation extras of the given
 * ComponentActivity. The variant picks a switch branch, but every branch in both invoke and
 * creationExtras makes the same call, so the result never depends on it.
 */
package app.recipe.handlers;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerExtrasSupplier extends Lambda implements Function0 {
    public final int variant;
    public final ComponentActivity owner;

    public OwnerExtrasSupplier(ComponentActivity owner, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Nothing is cached; each call asks the owner again.
     */
    @Override
    public final Object invoke() {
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
     * Every branch, including the default for negative or large variants, returns the owner's
     * default creation extras.
     */
    public final CreationExtras creationExtras() {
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
