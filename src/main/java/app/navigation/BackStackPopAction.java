/*
 * Callback that receives a back-stack entry, raises a shared flag, and passes the entry's
 * destination, the stored bundle and a slice of the shared entry list to the navigator's
 * addToBackStack. The shared IntRef records where the previous slice ended, so calls for entries
 * further down the same list produce consecutive, non-overlapping ranges.
 */
package app.navigation;

import android.os.Bundle;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class BackStackPopAction extends Lambda implements Function1 {

    public final Navigator navigator;

    public final BooleanRef state;
    public final List entries;
    public final IntRef indexState;
    public final Bundle args;

    public BackStackPopAction(BooleanRef state, ArrayList entries, IntRef indexState, Navigator navigator, Bundle args) {
        super(1);
        this.state = state;
        this.entries = entries;
        this.indexState = indexState;
        this.navigator = navigator;
        this.args = args;
    }

    @Override
    public final Object invoke(Object arg) {
        NavBackStackEntry entry = (NavBackStackEntry) arg;
        Intrinsics.checkNotNullParameter(entry, "entry");

        this.state.element = true;
        List list = this.entries;
        // indexOf uses equals, so for duplicate entries the first match decides the slice end.
        int index = list.indexOf(entry);

        List sub = null;
        if (index != -1) {
            int from = this.indexState.element;
            // The end is exclusive: with indexState 0 and the entry at index 2, the slice holds
            // indexes 0 to 2 and indexState becomes 3; an index below indexState makes subList
            // throw.
            int to = index + 1;
            sub = list.subList(from, to);
            this.indexState.element = to;
        } else {
            sub = EmptyList.INSTANCE;
        }
        Navigator navigator = this.navigator;
        NavDestination destination = entry.destination;
        navigator.addToBackStack(destination, args, entry, sub);
        return Unit.INSTANCE;
    }
}
