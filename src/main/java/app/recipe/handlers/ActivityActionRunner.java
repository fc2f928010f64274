/*
 * Runs an activity's response to ad events, with the integer kind choosing what each callback does
 * to the target activity. Kind 1 moves the splash screen on once an ad is ready or has failed to
 * load. Kinds 0, 2 and 3 finish their activity when the ad is closed. Any other pairing of kind
 * and callback does nothing.
 */
package app.recipe.handlers;

import app.adstate.AdStateListener;
import sk.talberel.recipe.search.ui.activities.GiftActivity;
import sk.talberel.recipe.search.ui.activities.MyRecipeActivity;
import sk.talberel.recipe.search.ui.activities.SplashActivity;

public final class ActivityActionRunner extends AdStateListener {
    /**
     * kind must match the concrete class of target, because each branch casts target to the class
     * it expects; a mismatch throws ClassCastException when that callback fires.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity target;

    public ActivityActionRunner(androidx.appcompat.app.AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailed() {
        int i = this.kind;
        androidx.appcompat.app.AppCompatActivity activity = this.target;
        switch (i) {
            // A failed load takes the same path as a ready ad, so the splash flow moves on whether
            // or not an ad loaded.
            case 1:
                SplashActivity splashActivity = (SplashActivity) activity;
                splashActivity.proceed();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        int i = this.kind;
        androidx.appcompat.app.AppCompatActivity activity = this.target;
        switch (i) {
            // Kind 0 finishes the activity as a BaseBindingActivity; kinds 2 and 3 below do the
            // same for their own activity classes.
            case 0:
                ((BaseBindingActivity) activity).finish();
                return;
            case 2:
                ((GiftActivity) activity).finish();
                return;
            case 3:
                ((MyRecipeActivity) activity).finish();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdReady() {
        int i = this.kind;
        androidx.appcompat.app.AppCompatActivity activity = this.target;
        switch (i) {
            case 1:
                SplashActivity splashActivity = (SplashActivity) activity;
                splashActivity.proceed();
                return;
            default:
                return;
        }
    }
}
