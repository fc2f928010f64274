package w8;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 (raw, as its implementers extend the raw Lambda); b() is invoke(). */
public interface a_2 extends Function0 {
    default Object b() {
        return invoke();
    }
}
