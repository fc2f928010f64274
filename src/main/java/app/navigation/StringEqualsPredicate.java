package app.navigation;

import com.google.android.gms.internal.ads.qk1;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 compares the argument string itself to expected. Any other mode compares the first value
 * of a Pair. Both return a boxed Boolean.
 */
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
        boolean c;
        switch (matchMode) {
            case 0: {
                String it = (String) arg;
                c = qk1.a(it, expected);
                return c;
            }
        }

        Pair matchGroup = (Pair) arg;
        qk1.m("it", matchGroup);

        c = qk1.a(matchGroup.getFirst(), expected);
        return c;
    }
}
