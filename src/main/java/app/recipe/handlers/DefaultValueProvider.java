/*
 * A zero-argument function object whose result is fixed by its kind code: kind 0 returns
 * Boolean.FALSE and any other kind returns Unit. Two shared instances cover both cases.
 */
package app.recipe.handlers;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueProvider extends Lambda implements Function0 {
    public static final DefaultValueProvider FALSE_PROVIDER = new DefaultValueProvider(0);
    public static final DefaultValueProvider UNIT_PROVIDER = new DefaultValueProvider(1);
    public final int kind;

    public DefaultValueProvider(int kind) {
        // super(0) declares the function's arity as zero.
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            default:
                return Unit.INSTANCE;
        }
    }
}
