/*
 * An immutable wrapper that pairs a back stack entry with the destination given at construction.
 */
package app.navigation;

/** A navigation back stack entry: the destination it shows. */
public final class NavBackStackEntry {
    public final NavDestination destination;

    public NavBackStackEntry(NavDestination destination) {
        this.destination = destination;
    }
}
