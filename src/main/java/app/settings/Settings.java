/*
 * Serializes this whole object with Gson and writes it to CookiePrefs under "settings". apply
 * writes it in the background. launchCount starts at zero.
 */
package app.settings;

import com.google.gson.Gson;

import app.consent.CookiePrefs;

/** The app's settings: sent by the data server, stored as JSON under "settings". */
public final class Settings {
    public int launchCount;
    /** Launches between two ad prompts at start. */
    public int interval = 3;

    public void save() {
        CookiePrefs.PREFS.edit().putString("settings", new Gson().toJson(this)).apply();
    }
}
