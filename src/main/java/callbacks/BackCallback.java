/*
 * Replaces the default back action on the main screen with an exit-confirmation dialog.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;

import app.ui.ExitAppDialogFragment;

import sk.talberel.recipe.search.ui.activities.MainActivity;

/** Back on the main screen: asks whether to exit the app. */
public final class BackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackCallback(MainActivity activity) {
        // Passing true enables the callback at once, so every back press lands here instead of
        // closing the activity.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // The null tag adds the dialog without a name to find it by.
        new ExitAppDialogFragment().show(activity.getSupportFragmentManager(), null);
    }
}
