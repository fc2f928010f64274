/*
 * A one-argument function object that returns Boolean true exactly when its argument is null;
 * IS_NULL is a shared instance.
 */
package sequence.generator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsNull extends Lambda implements Function1 {
    public static final IsNull IS_NULL = new IsNull(1);

    @Override
    public final Object invoke(Object obj) {
        return obj == null;
    }

    public IsNull(int arity) {
        super(arity);
    }
}
