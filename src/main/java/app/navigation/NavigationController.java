package app.navigation;

import androidx.navigation.NavController;

/** A NavController, as handed to NavigationListener. */
public final class NavigationController {
    public final NavController controller;

    public NavigationController(NavController controller) {
        this.controller = controller;
    }
}
