/*
 * A concrete, settable LiveData. The override widens LiveData's protected setValue to public,
 * while d and h forward to observe and setValue.
 */
package androidx.lifecycle;

/** MutableLiveData of any value; d is observe, h is setValue (main thread). */
public final class o0_2 extends i0_2 {
    public void d(LifecycleOwner owner, Observer<? super Object> observer) {
        observe(owner, observer);
    }

    public void h(Object value) {
        setValue(value);
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }
}
