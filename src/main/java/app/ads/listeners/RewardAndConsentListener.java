/*
 * Neither callback keeps state of its own. The reward path writes the CookiePrefs key that
 * AdsManager.isAdFree reads, and the consent-failure path is empty.
 */
package app.ads.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.AdsManager;
import app.consent.CookiePrefs;

/**
 * Ad and consent callbacks sharing one class: it hears that the rewarded video was watched and
 * removes ads for 24 hours, and that a consent form failed to load, and then does nothing.
 */
public final class RewardAndConsentListener implements OnUserEarnedRewardListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {

    @Override
    public final void onUserEarnedReward() {
        // The 24 hours run from now; the remove-ads screen hears the change through the ad-free state.
        CookiePrefs.PREFS.edit().putLong("remove_ads_rewarded", System.currentTimeMillis()).apply();
        AdsManager.getApp().adFreeState.h(Boolean.TRUE);
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
    }
}
