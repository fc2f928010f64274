/*
 * Packs several small Function0 callbacks into one class; the kind field set at construction
 * decides how invoke reads host and payload. Kinds 0 to 2 call dispatch, which either loads an
 * interstitial or checks the consent dialog's status before starting ad initialization and moving
 * on to the splash or main screen. Kinds 3 and 4 return view-model creation extras from
 * createExtras, and any other kind returns a view-model factory. Every branch casts host and
 * payload, so callers must pair kind with matching types.
 */
package app.ads.listeners;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.NoArgCallbacks;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ads.AdsManager;
import app.adstate.AdStateListener;

import app.consent.ConsentFormDialog;

import kotlin.Lazy;
import kotlin.Unit;

import app.fragment.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recipe.handlers.ActionObserver;
import app.recipe.handlers.DefaultValueProvider;

import androidx.lifecycle.viewmodel.CreationExtras.Empty;
import androidx.lifecycle.viewmodel.CreationExtras;

import sk.talberel.recipe.search.FlavorAndroidApp;
import sk.talberel.recipe.search.ui.activities.MainActivity;
import sk.talberel.recipe.search.ui.activities.SplashActivity;

// One class for several small callbacks; kind selects which one runs
public final class SplashRouter extends Lambda implements Function0 {
    /**
     * Kinds 0 to 2 run dispatch and return Unit; kinds 3 and 4 build extras; any other value
     * resolves a view-model factory.
     */
    public final int kind;
    /**
     * Holds the app for kind 0, a ConsentFormDialog for kinds 1 and 2, an optional extras producer
     * for kinds 3 and 4, and the fallback BaseFragment for factory kinds.
     */
    public final Object host;
    /**
     * Holds an AdStateListener for kind 0, a SplashActivity for 1, a MainActivity for 2, a
     * BaseFragment for 3, and a Lazy yielding a ViewModelStoreOwner for 4 and factory kinds.
     */
    public final Object payload;

    public SplashRouter(Object host, int kind, Object payload) {
        // An arity of 0 matches the Function0 contract.
        super(0);
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    public final CreationExtras createExtras() {
        int kind = this.kind;
        Object payload = this.payload;
        Object host = this.host;
        switch (kind) {
            case 3: {
                Function0 extrasProducer = (Function0) host;
                CreationExtras extras;
                // A missing producer, or one that returns null, falls back to defaults rather than
                // failing.
                if (extrasProducer != null && (extras = (CreationExtras)
                        extrasProducer.invoke()) != null) {
                    return extras;
                }
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                extras = ((BaseFragment) payload).requireActivity().getDefaultViewModelCreationExtras();
                return extras;
            }
            // invoke reaches this branch only for kind 4.
            default: {
                Function0 extrasProducer = (Function0) host;
                CreationExtras extras;
                if (extrasProducer != null && (extras = (CreationExtras)
                        extrasProducer.invoke()) != null) {
                    return extras;
                }
                // getValue resolves the lazy owner; an owner without a default factory yields
                // CreationExtras.Empty instead of null.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) payload).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                } else {
                    extras = Empty.INSTANCE;
                }
                return extras;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                dispatch();
                return unit;
            }
            case 1: {
                dispatch();
                return unit;
            }
            case 2: {
                dispatch();
                return unit;
            }
            case 3: {
                return createExtras();
            }
            case 4: {
                return createExtras();
            }
            default: {
                // The owner's own default factory is preferred; if the owner has none or returns
                // null, the host fragment's factory is used instead.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) payload).getValue();
                HasDefaultViewModelProviderFactory owner2;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    owner2 = null;
                }
                ViewModelProvider.Factory factory;
                if (owner2 != null) {
                    factory = owner2.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((BaseFragment) host).getDefaultViewModelProviderFactory();
                // Throws NullPointerException if the fragment's default factory is null.
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        }
    }

    public final void dispatch() {
        int kind = this.kind;
        Object payload = this.payload;
        Object host = this.host;
        switch (kind) {
            case 0:
                ((FlavorAndroidApp) host).loadInterstitialAd((AdStateListener) payload);
                return;
            case 1: {
                // Only status 3 starts ad initialization, and the SplashActivity is handed to that
                // call's completion callback instead of proceeding now; any other status proceeds
                // at once.
                if (((ConsentFormDialog) host).consentStatus == 3) {
                    AdsManager.getInstance().initializeAds(new NoArgCallbacks(8, (SplashActivity) payload));
                } else {
                    SplashActivity activity = (SplashActivity) payload;
                    activity.proceed();
                }
                return;
            }
            default: {
                // Unlike kind 1, this path does not wait for initialization: the ad-free observer
                // is registered whatever the consent status.
                if (((ConsentFormDialog) host).consentStatus == 3) {
                    AdsManager.getInstance().initializeAds(DefaultValueProvider.UNIT_PROVIDER);
                }
                MainActivity activity = (MainActivity) payload;
                // getClass throws NullPointerException early if payload is null, before the
                // activity is passed on.
                activity.getClass();
                AdsManager.getInstance().observeAdFree(activity, new ActionObserver(2, activity));
                return;
            }
        }
    }
}
