package app.recipe.handlers;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.consent.DialogClickHandler;
import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.ui.activities.GiftActivity;

/**
 * Dexter callbacks for the permission GiftActivity requests. Only a grant opens the picker.
 */
public final class GiftPermissionListener implements PermissionListener {
    public final GiftActivity activity;

    public GiftPermissionListener(GiftActivity giftActivity) {
        this.activity = giftActivity;
    }

    /**
     * A denial is ignored: the picker stays closed and nothing is shown.
     */
    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionDenied(PermissionDeniedResponse response) {
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        // The picker is launched with a null input.
        this.activity.contactLauncher.launch(null);
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // Rationale dialog with a permission-required title and the read-contacts message. OK
        // hands the token to DialogClickHandler variant 1.
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this.activity);
        materialAlertDialogBuilder.setTitle(R.string.permission_required);
        materialAlertDialogBuilder.setMessage(R.string.permission_read_contacts);
        materialAlertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickHandler(1, token));
        materialAlertDialogBuilder.create().show();
    }
}
