/*
 * Finds the fragment that owns the clicked view and finishes that fragment's activity;
 * requireActivity throws if the fragment is detached.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/** The exit dialog's Exit: closes the screen that shows the dialog, and with it the app. */
public final class ExitClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        FragmentManager.findFragment(view).requireActivity().finish();
    }
}
