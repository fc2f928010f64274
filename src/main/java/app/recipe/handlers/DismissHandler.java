/*
 * A dialog dismiss listener that acts on one of two owners, chosen by a kind code. Kind 0 marks an
 * AcceptPrivacyActivity as accepted. Any other kind makes the ad view visible again on the
 * MainActivity that a SettingsFragment holds through a reference. The owner is stored untyped and
 * cast on each dismiss, so the kind and the owner type must match or a ClassCastException is
 * thrown.
 */
package app.recipe.handlers;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;

import sk.talberel.recipe.search.ui.activities.AcceptPrivacyActivity;
import sk.talberel.recipe.search.ui.activities.MainActivity;
import sk.talberel.recipe.search.ui.fragments.SettingsFragment;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object owner;

    public DismissHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        final Object owner = this.owner;
        switch (i) {
            case 0:
                AcceptPrivacyActivity privacyActivity = (AcceptPrivacyActivity) owner;
                Intrinsics.checkNotNullParameter(privacyActivity, "this$0");
                privacyActivity.accepted = true;
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) owner;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Reference weakReference = settingsFragment.activityReference;
                // An activityReference that was never set throws an uninitialized-property
                // exception instead of being skipped.
                if (weakReference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReference");
                    throw null;
                }
                // get() returns null once the referent is gone, and in that case the dismiss does
                // nothing.
                MainActivity mainActivity = (MainActivity) weakReference.get();
                if (mainActivity != null) {
                    mainActivity.setAdViewVisible(true);
                    return;
                }
                return;
        }
    }
}
