package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

/** NavController.OnDestinationChangedListener whose callback takes the wrapped controller and destination. */
public interface NavigationListener extends NavController.OnDestinationChangedListener {
    void OnDestinationChangedListener(NavigationController controller, NavDestination destination, Bundle arguments);

    @Override
    default void onDestinationChanged(NavController controller, androidx.navigation.NavDestination destination, Bundle arguments) {
        OnDestinationChangedListener(new NavigationController(controller), new NavDestination(destination), arguments);
    }
}
