/*
 * Decides, as a one-shot coroutine step, whether GiftActivity closes at once or through an ad.
 * combine builds a fresh instance and runs invokeSuspend once with Unit.
 */
package app.recipe.handlers;

import kotlin.ResultKt;

import app.ads.AdsManager;
import app.common.CombineCallback;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.suspend.SuspendLambda;
import sk.talberel.recipe.search.FlavorAndroidApp;
import sk.talberel.recipe.search.ui.activities.GiftActivity;

public final class GiftShopLauncher extends SuspendLambda implements CombineCallback {
    public final GiftActivity activity;

    public GiftShopLauncher(GiftActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GiftShopLauncher(activity, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        GiftShopLauncher launcher = (GiftShopLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean adsInitialized = FlavorAndroidApp.adsInitialized;
        FlavorAndroidApp flavorApp = AdsManager.getInstance();
        // isAdFree short-circuits the test to null, so an ad-free user always takes the finish
        // branch even when a loader exists. Otherwise AdsManager shows the ad on this activity,
        // passing activityCallback.
        if ((AdsManager.isAdFree() ? null : flavorApp.adLoader) != null) {
            AdsManager.getInstance().showAdOnActivity(this.activity, this.activity.activityCallback);
        } else {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
