// Stands in for Google Mobile Ads: the rewarded ad's reward listener (p7.i_2 kind 20 implements it).
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
