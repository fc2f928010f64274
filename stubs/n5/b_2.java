// Stands in for Google Play services: the object wrapper (ObjectWrapper).
package n5;

public final class b_2 implements a_2 {
    private final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    /** unwrap. */
    public static Object r0(a_2 wrapper) {
        // This casts straight away, while the real unwrap also reads the value from other
        // wrappers' binders.
        return ((b_2) wrapper).value;
    }
}
