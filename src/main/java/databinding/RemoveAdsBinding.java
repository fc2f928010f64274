/*
 * Holds the remove-ads screen's toolbar and its two buttons. The caller finds them and passes them
 * in; nothing is looked up here.
 */
package databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** View binding of activity_remove_ads, built by androidx.lifecycle.NoArgCallbacks (kind 7). */
public final class RemoveAdsBinding {
    public final ConstraintLayout root;
    public final MaterialButton purchaseButton;
    public final Toolbar toolbar;
    public final MaterialButton rewardedButton;

    /** purchaseButton is the remove_ads button, rewardedButton the watch_ad button. */
    public RemoveAdsBinding(ConstraintLayout root, MaterialButton purchaseButton, Toolbar toolbar, MaterialButton rewardedButton) {
        // purchaseButton and rewardedButton share a type, so passing them swapped compiles and
        // mixes up which button is which.
        this.root = root;
        this.purchaseButton = purchaseButton;
        this.toolbar = toolbar;
        this.rewardedButton = rewardedButton;
    }
}
