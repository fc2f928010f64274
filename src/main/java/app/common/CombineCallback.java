/*
 * Lets an implementation of the two-argument combine method be used as a Kotlin Function2, because
 * invoke simply forwards to combine.
 */
package app.common;

import kotlin.jvm.functions.Function2;

public interface CombineCallback extends Function2<Object, Object, Object> {
    Object combine(Object o1, Object o2);

    @Override
    default Object invoke(Object o1, Object o2) {
        return combine(o1, o2);
    }
}
