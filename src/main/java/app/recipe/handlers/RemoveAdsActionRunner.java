/*
 * Runs the remove-ads screen through a rewarded ad in two stages, chosen by kind. A kind 0 runner
 * waits for the ad to load: on failure it shows a long toast and re-enables the buttons. On
 * success it attaches a new kind 1 runner to the loaded ad through AdCallbacks and passes the ad
 * the activity. The kind 1 runner re-enables the buttons when the ad is closed.
 */
package app.recipe.handlers;

import app.adstate.AdStateListener;
import android.widget.Toast;
import app.ads.listeners.AdCallbacks;
import app.ads.listeners.RewardAndConsentListener;
import com.google.android.gms.internal.ads.ts;
import app.ads.AdsManager;
import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.FlavorAndroidApp;
import sk.talberel.recipe.search.ui.activities.RemoveAdsActivity;

public final class RemoveAdsActionRunner extends AdStateListener {
    public final int kind;
    public final RemoveAdsActivity target;

    public RemoveAdsActionRunner(RemoveAdsActivity removeAdsActivity, int kind) {
        this.kind = kind;
        this.target = removeAdsActivity;
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 1:
                // Closing the ad is the point where the buttons come back for the kind 1 runner.
                this.target.setButtonsEnabled(true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailed() {
        switch (this.kind) {
            case 0:
                RemoveAdsActivity removeAdsActivity = this.target;
                removeAdsActivity.getClass();
                // The long toast shows the rewarded_video_failed_load text, and the buttons are
                // re-enabled so the user can try again.
                Toast.makeText(removeAdsActivity, R.string.rewarded_video_failed_load, Toast.LENGTH_LONG).show();
                removeAdsActivity.setButtonsEnabled(true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdReady() {
        switch (this.kind) {
            case 0:
                RemoveAdsActivity removeAdsActivity = this.target;
                removeAdsActivity.getClass();
                boolean adsInitialized = FlavorAndroidApp.adsInitialized;
                FlavorAndroidApp app = AdsManager.getApp();
                // A second runner of kind 1 is made here, so the close event is handled separately
                // from this load stage.
                RemoveAdsActionRunner removeAdsActionRunner = new RemoveAdsActionRunner(removeAdsActivity, 1);
                ts rewardedAd = app.rewardedAd;
                // If the app holds no rewarded ad at this point, nothing happens and the buttons
                // keep their current state.
                if (rewardedAd != null) {
                    rewardedAd.c.A = new AdCallbacks(app, removeAdsActionRunner, 1);
                    rewardedAd.b(removeAdsActivity, new RewardAndConsentListener());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
