package app.recipe.handlers;

import com.google.android.gms.internal.ads.bq0;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.consent.DialogClickHandler;
import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.ui.activities.GiftActivity;

/**
 * Dexter callbacks for the permission GiftActivity requests. Only a grant opens the gate.
 */
public final class GiftPermissionListener implements PermissionListener {
    public final GiftActivity activity;

    public GiftPermissionListener(GiftActivity giftActivity) {
        this.activity = giftActivity;
    }

    /**
     * A denial is ignored: the gate stays closed and nothing is shown.
     */
    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionDenied(PermissionDeniedResponse response) {
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        // The gate is granted with a null argument.
        this.activity.imageLauncher1.T(null);
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // Rationale dialog with a permission-required title and the read-contacts message. OK
        // hands the token to DialogClickHandler variant 1.
        bq0 materialAlertDialogBuilder = new bq0(this.activity);
        materialAlertDialogBuilder.setTitle(R.string.permission_required);
        materialAlertDialogBuilder.setMessage(R.string.permission_read_contacts);
        materialAlertDialogBuilder.p(android.R.string.ok, new DialogClickHandler(1, token));
        materialAlertDialogBuilder.m().show();
    }
}
