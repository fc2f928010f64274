/*
 * A kotlin.Lazy that always reports itself initialized and whose value is
 * DefaultValueProvider.FALSE_PROVIDER itself.
 */
package app.recipe.handlers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class LazyValueHolder implements Lazy {
    public final Function0 delegate;

    public LazyValueHolder() {
        DefaultValueProvider provider = DefaultValueProvider.FALSE_PROVIDER;
        this.delegate = provider;
    }

    @Override // kotlin.Lazy
    public final Object getValue() {
        // Returns the provider object without invoking it.
        return this.delegate;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LazyValueHolder) {
            // Equal only to another LazyValueHolder whose value equals this delegate; the Lazy
            // test is implied by the first one.
            return (obj instanceof Lazy) && Intrinsics.areEqual(this.delegate, ((Lazy) obj).getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
