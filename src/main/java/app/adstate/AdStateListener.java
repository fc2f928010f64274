/*
 * Every event has an empty default, so a subclass that overrides none of them ignores all four.
 */
package app.adstate;

/**
 * Hears what happens to a full-screen ad: loaded, failed to load, shown and closed. Each screen
 * overrides the events it reacts to.
 */
public abstract class AdStateListener {
    public void onAdReady() {
    }

    public void onAdFailed() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
