package androidx.lifecycle;

/** An Observer whose onChanged is written b. */
public interface p0_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
