/*
 * One listener class for three buttons, where kind chooses both the action and the type owner is
 * cast to. The owner must match its kind, because an owner of the wrong type fails its cast on
 * click. Every kind other than 4 and 5 dismisses the exit dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.consent.CookiePrefs;
import app.ui.ExitAppDialogFragment;

import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.ui.activities.AcceptPrivacyActivity;
import sk.talberel.recipe.search.ui.activities.MainActivity;

/**
 * Click listeners of several screens; kind picks the owner: 4 the privacy screen's Next, 5 the main
 * screen's FAB, any other kind the exit dialog's Cancel.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ButtonClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4: {
                // Accepted for good: the splash skips the privacy screen from now on.
                AcceptPrivacyActivity activity = (AcceptPrivacyActivity) this.owner;
                activity.accepted = true;
                CookiePrefs.putCookieFlag("privacy_accepted", true);
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing removes the privacy screen from the back stack, so pressing back on
                // the main screen doesn't return to it.
                activity.finish();
                return;
            }
            case 5: {
                // The shown tab's own action: on the gift list, the form for a new gift.
                MainActivity activity = (MainActivity) this.owner;
                // The nav host keeps the shown tab as its primary navigation fragment. The cast on
                // the next line requires that fragment to implement FragmentAction.
                Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                ((FragmentAction) host.getChildFragmentManager().getPrimaryNavigationFragment()).execute();
                return;
            }
            default:
                ((ExitAppDialogFragment) this.owner).dismiss();
                return;
        }
    }
}
