/*
 * One click listener type serves both remove-ads buttons, and kind chooses the path. Each path
 * sets the activity's isLoaded flag before it starts, so the flag already holds the right value by
 * the time the purchase or the ad finishes.
 */
package app.recipe.handlers;

import android.view.View;

import app.ads.AdsManager;
import sk.talberel.recipe.search.ui.activities.RemoveAdsActivity;

/** The remove-ads buttons: kind 0 buys "no_ads", any other kind watches a rewarded video. */
public final class RemoveAdsClickListener implements View.OnClickListener {
    public final BaseBindingActivity activity;
    public final int kind;

    public RemoveAdsClickListener(BaseBindingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Marks the purchase path, so the ad-free observer says "removed forever".
                activity.isLoaded = true;
                AdsManager.getApp().billingManager.purchase(activity);
                return;
            default:
                // The reward path: the ad-free observer says "removed for 24 hours" and sets the alarm.
                activity.isLoaded = false;
                // The buttons stay disabled until the video failed to load or was closed.
                activity.setButtonsEnabled(false);
                // For any nonzero kind, the cast requires the owner to be a RemoveAdsActivity; any
                // other BaseBindingActivity fails here.
                AdsManager.getApp().showRewardedAd(new RemoveAdsActionRunner((RemoveAdsActivity) activity, 0));
                return;
        }
    }
}
