package z8;

import kotlin.random.Random;

/** Entry to Kotlin's default Random: B.a() is Random.Default. */
public final class d_2 {
    public static final d_2 B = new d_2();

    private d_2() {
    }

    public Random a() {
        return Random.Default;
    }
}
