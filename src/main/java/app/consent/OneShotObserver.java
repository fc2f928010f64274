package app.consent;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import app.ui.listeners.AdapterObserver;

/**
 * For each value, the delegate runs first and then owner.i(this) is called.
 */
public final class OneShotObserver implements p0_2 {
    public final p0_2 delegate;
    public final i0_2 owner;

    public OneShotObserver(o0_2 owner, AdapterObserver adapterObserver) {
        this.delegate = adapterObserver;
        this.owner = owner;
    }

    @Override
    public final void b(Object obj) {
        this.delegate.b(obj);
        this.owner.i(this);
    }
}
