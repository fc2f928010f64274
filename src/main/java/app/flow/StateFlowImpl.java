/*
 * Holds one value whose writes are serialized by the object lock and counted in an update version.
 * setValue stores null as the NULL_ITEM sentinel and getValue maps it back. getValue reads the
 * volatile field without taking the lock.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;

import app.internal.Sentinel;
import app.util.Constants;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateFlowImpl extends Constants implements MutableStateFlow {
    /**
     * The updater is bound to the field by its name, so renaming _state makes class initialization
     * fail.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl.class, Object.class, "_state");
    /**
     * Even while no update runs, odd while one is running.
     */
    public int version;
    private volatile Object _state;

    public StateFlowImpl(Object initialState) {
        this._state = initialState;
    }

    public final void setValue(Object obj) {
        if (obj == null) {
            obj = NULL_ITEM;
        }
        int ver;
        update: {
            synchronized (this) {
                AtomicReferenceFieldUpdater updater = STATE_UPDATER;
                // A value equal by equals returns at once and leaves the version unchanged.
                if (!Intrinsics.areEqual(updater.get(this), obj)) {
                    updater.set(this, obj);
                    ver = this.version;
                    // an odd version means another update is already in progress
                    if ((ver & 1) == 0) {
                        ver++;
                        this.version = ver;
                        break update;
                    }
                    // Adding 2 keeps the version odd but changed, which tells the running updater
                    // that another value arrived; for example, 1 becomes 3.
                    ver += 2;
                    this.version = ver;
                }
                return;
            }
        }

        // Loops until the version it last saw is unchanged, then makes it even. For example, if
        // this call set 1 and another call then made 3, it adopts 3 and next writes 4.
        while (true) {
            synchronized (this) {
                int current = this.version;
                if (current == ver) {
                    ver++;
                    this.version = ver;
                    break;
                }
                ver = current;
            }
        }
    }

    @Override
    public final Object getValue() {
        Sentinel nullItem = NULL_ITEM;
        Object state = STATE_UPDATER.get(this);
        return state == nullItem ? null : state;
    }
}
