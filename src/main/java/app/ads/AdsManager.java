/*
 * Every method reads shared static state: FlavorAndroidApp.instance for the application, and
 * CookiePrefs.PREFS for the two stored ad-removal keys.
 */
package app.ads;

import android.content.Context;

import app.consent.CookiePrefs;

import sk.talberel.recipe.search.FlavorAndroidApp;

/**
 * Static access to the running application and to whether ads are removed: for good after the
 * "no_ads" purchase, or for 24 hours after a watched rewarded video. The other names are the ones
 * callers use for the same two things.
 */
public final class AdsManager {
    public static FlavorAndroidApp getInstance() {
        return FlavorAndroidApp.instance;
    }

    public static FlavorAndroidApp getApp() {
        return FlavorAndroidApp.instance;
    }

    public static Context getAppContext() {
        return FlavorAndroidApp.instance;
    }

    public static Context appContext() {
        return FlavorAndroidApp.instance;
    }

    public static boolean isAdFree() {
        // 86,400,000 ms is 24 hours, so a reward saved at time T keeps this true until T +
        // 86,400,000. With no reward stored, the default 0 ends the window 24 hours after the
        // epoch, so only the purchase flag counts.
        return CookiePrefs.PREFS.getBoolean("remove_ads_purchased", false)
                || System.currentTimeMillis() < CookiePrefs.PREFS.getLong("remove_ads_rewarded", 0L) + 86_400_000L;
    }

    public static boolean isAdsRemoved() {
        return isAdFree();
    }

    public static boolean isPremium() {
        return isAdFree();
    }
}
