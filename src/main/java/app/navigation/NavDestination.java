/*
 * Copies only the id of an AndroidX navigation destination when built, so later changes to that
 * destination are not seen.
 */
package app.navigation;

/** A navigation destination as NavigationListener sees it: its id. */
public final class NavDestination {
    public final int id;

    public NavDestination(androidx.navigation.NavDestination destination) {
        this.id = destination.getId();
    }
}
