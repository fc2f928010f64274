/*
 * A Runnable that sets the main screen's FAB visibility from a flag worked out before it runs.
 * GONE also frees the FAB's layout space, which INVISIBLE would not.
 */
package app.ui;

import android.view.View;

import sk.talberel.recipe.search.ui.activities.MainActivity;

/** After a destination change: the FAB shows on the top-level lists only. */
public final class DestinationChangeTask implements Runnable {
    public final MainActivity activity;
    public final boolean isTopLevel;

    public DestinationChangeTask(MainActivity activity, boolean isTopLevel) {
        this.activity = activity;
        this.isTopLevel = isTopLevel;
    }

    @Override
    public final void run() {
        activity.fabButton.setVisibility(isTopLevel ? View.VISIBLE : View.GONE);
    }
}
