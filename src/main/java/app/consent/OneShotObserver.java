package app.consent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.p0_2;

import app.ui.listeners.AdapterObserver;

/**
 * For each value, the delegate runs first and then owner.removeObserver(this) is called.
 */
public final class OneShotObserver implements p0_2 {
    public final Observer delegate;
    public final LiveData owner;

    public OneShotObserver(MutableLiveData owner, AdapterObserver adapterObserver) {
        this.delegate = adapterObserver;
        this.owner = owner;
    }

    @Override
    public final void b(Object obj) {
        this.delegate.onChanged(obj);
        this.owner.removeObserver(this);
    }
}
