/*
 * A LiveData base that gives its subclasses removeObserver as i and the LiveData NOT_SET marker as
 * k.
 */
package androidx.lifecycle;

/** LiveData of any value; i is removeObserver, k the "no value yet" marker. */
public abstract class i0_2 extends LiveData<Object> {
    public static final Object k = NOT_SET;

    public final void i(Observer<? super Object> observer) {
        removeObserver(observer);
    }
}
