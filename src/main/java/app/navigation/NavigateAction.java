/*
 * Callback that receives a back-stack entry, sets the shared flag, and has the navigator add the
 * stored destination with the stored bundle and that entry. It always passes an empty list as the
 * last argument, unlike a slice-based variant.
 */
package app.navigation;

import android.os.Bundle;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class NavigateAction extends Lambda implements Function1 {

    public final BooleanRef state;
    public final NavDestination destination;
    public final Bundle args;
    public final Navigator navigator;

    public NavigateAction(BooleanRef state, Navigator navigator, NavDestination destination, Bundle args) {
        super(1);
        this.state = state;
        this.navigator = navigator;
        this.destination = destination;
        this.args = args;
    }

    @Override
    public final Object invoke(Object arg) {
        NavBackStackEntry it = (NavBackStackEntry) arg;
        Intrinsics.checkNotNullParameter(it, "it");

        // The flag lives in a shared BooleanRef, so the code that created this callback can see
        // that it ran.
        this.state.element = true;
        Navigator navigator = this.navigator;
        NavDestination destination = this.destination;
        // The empty list means that no earlier entries go along with this destination.
        List list = EmptyList.INSTANCE;
        Bundle args = this.args;
        navigator.addToBackStack(destination, args, it, list);
        return Unit.INSTANCE;
    }
}
