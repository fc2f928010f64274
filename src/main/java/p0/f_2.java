package p0;

/** Does nothing: the work of this outlined call was folded away by the shrinker. */
public final class f_2 {
    private f_2() {
    }

    public static void r() {
    }
}
