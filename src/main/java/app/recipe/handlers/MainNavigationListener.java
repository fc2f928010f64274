/*
 * Reacts to each NavController destination change in MainActivity. It cancels pending work on the
 * activity handler and posts a DestinationChangeTask 250 ms later, telling it whether the new
 * destination is top-level. It also shows the ad container only for destinations listed in
 * settingsDestinationIds. The activity binding must be set before the first change arrives.
 */
package app.recipe.handlers;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import app.dao.DependencyFactory;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.ui.DestinationChangeTask;
import sk.talberel.recipe.search.ui.activities.MainActivity;

public final class MainNavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        // Membership is tested by destination id against the activity's set of top-level ids.
        boolean isTopLevel = mainActivity.topLevelDestinationIds.contains(navDestination.getId());
        Handler handler = mainActivity.handler;
        // A null token removes every pending callback and message on this handler, not only
        // earlier DestinationChangeTasks. Rapid successive changes therefore leave only the last
        // task to run.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new DestinationChangeTask(mainActivity, isTopLevel), 250L);
        DependencyFactory activityMainBinding = mainActivity.binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout adViewContainer = (LinearLayout) activityMainBinding.adViewContainer;
        Intrinsics.checkNotNullExpressionValue(adViewContainer, "adViewContainer");
        // An id missing from settingsDestinationIds hides the container; GONE also frees its
        // layout space.
        adViewContainer.setVisibility(mainActivity.settingsDestinationIds.contains(navDestination.getId()) ? View.VISIBLE : View.GONE);
    }
}
