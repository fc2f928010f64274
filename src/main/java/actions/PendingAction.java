/*
 * Defers one banner load: when invoked, it asks the app to load a banner ad into the held
 * container using the held window manager, then returns Unit so it can serve as a Kotlin
 * no-argument function.
 */
package actions;

import android.view.ViewGroup;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sk.talberel.recipe.search.FlavorAndroidApp;

/** Kind 1: loads the banner into its container once ads are initialized. */
public final class PendingAction implements Function0 {
    public final FlavorAndroidApp app;
    public final ViewGroup container;
    public final WindowManager windowManager;

    public PendingAction(FlavorAndroidApp app, ViewGroup container, WindowManager windowManager, int kind) {
        this.app = app;
        this.container = container;
        this.windowManager = windowManager;
    }

    @Override
    public final Object invoke() {
        app.loadBannerAd(container, windowManager);
        return Unit.INSTANCE;
    }
}
