/*
 * Has one call, which pushes an entry given its destination, its arguments and a raw list of
 * restored entries.
 */
package app.navigation;

import android.os.Bundle;

import java.util.List;

/** The navigation controller, as its back stack lambdas use it: adds an entry with the entries restored with it. */
public interface Navigator {
    void addToBackStack(NavDestination destination, Bundle args, NavBackStackEntry entry, List restored);
}
