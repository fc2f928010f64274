package w8;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2, whose invoke is written d. */
public interface p_2 extends Function2<Object, Object, Object> {
    Object d(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return d(p1, p2);
    }
}
