package app.consent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.ui.listeners.AdapterObserver;

/**
 * For each value, the delegate runs first and then owner.removeObserver(this) is called.
 */
public final class OneShotObserver implements Observer {
    public final Observer delegate;
    public final LiveData owner;

    public OneShotObserver(LiveData owner, AdapterObserver adapterObserver) {
        this.delegate = adapterObserver;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.onChanged(obj);
        this.owner.removeObserver(this);
    }
}
