// Stands in for Google Mobile Ads: the rewarded ad's reward listener (RewardAndConsentListener implements it).
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
