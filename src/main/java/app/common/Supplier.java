package app.common;

import kotlin.jvm.functions.Function0;

/** A Function0 (raw, as its implementers extend the raw Lambda) whose invoke is written get(). */
public interface Supplier extends Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
