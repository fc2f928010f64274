/*
 * Boxed-Boolean predicate. Mode 0 tests a String argument for equality with expected. Any other
 * mode tests the first component of a Pair argument instead. Intrinsics.areEqual treats two nulls
 * as equal.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringEqualsPredicate extends Lambda implements Function1 {

    public final int matchMode;
    public final String expected;

    public StringEqualsPredicate(String expected, int matchMode) {
        super(1);
        this.matchMode = matchMode;
        this.expected = expected;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean equal;
        switch (matchMode) {
            case 0: {
                String it = (String) arg;
                equal = Intrinsics.areEqual(it, expected);
                // A null argument in mode 0 is compared rather than rejected, so it matches only a
                // null expected.
                return equal;
            }
        }

        Pair matchGroup = (Pair) arg;
        // Outside mode 0 a null Pair is rejected here before its first component is read.
        Intrinsics.checkNotNullParameter(matchGroup, "it");

        equal = Intrinsics.areEqual(matchGroup.getFirst(), expected);
        return equal;
    }
}
