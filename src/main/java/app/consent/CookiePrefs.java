/*
 * Holds the app's private SharedPreferences for the cookie flags, opened once when the class
 * loads, and writes single boolean flags with apply, which saves in the background.
 */
package app.consent;

import android.content.SharedPreferences;

import app.ads.AdsManager;

import sk.talberel.recipe.search.FlavorAndroidApp;

public abstract class CookiePrefs {

    public static final SharedPreferences PREFS;

    static {
        boolean z = FlavorAndroidApp.adsInitialized;
        FlavorAndroidApp adsManager = AdsManager.getInstance();
        PREFS = adsManager.getSharedPreferences("sk.talberel.christmas.carols", 0);
    }

    public static void putCookieFlag(String key, boolean z) {
        PREFS.edit().putBoolean(key, z).apply();
    }
}
