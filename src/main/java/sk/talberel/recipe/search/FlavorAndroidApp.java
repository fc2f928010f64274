/*
 * Application subclass that owns the app's ad and purchase state. onCreate records the instance,
 * creates the billing manager and a consent dialog. Banner and interstitial requests made before
 * adsEnabled is set are routed through initializeAds with a pending callback, while native and
 * rewarded ads are requested directly. Purchase updates acknowledge outstanding purchases, store
 * whether a no-ads purchase is active, and hand TRUE to adFreeState, which observeAdFree attaches
 * observers to. Most ad paths return early when AdsManager.isAdFree holds; showRewardedAd does not
 * check it.
 */
package sk.talberel.recipe.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import actions.PendingAction;

import app.ui.listeners.AdapterObserver;

import ads.BannerSize;
import ads.BaseBannerView;
import ads.BannerView;
import ads.LoadRequest;
import ads.NativeLoader;
import ads.NativeLoaderBuilder;
import ads.PrivacyState;
import ads.RequestBuilder;
import ads.RequestSettings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.o0_2;

import android.app.Application;

import billing.BillingManager;

import client.ContentCallbackWrapper;
import client.ContentService;
import client.LoaderService;
import client.SettingsManager;
import client.SettingsParcel;
import client.SettingsService;

import kotlin.collections.EmptyList;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ej;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.internal.ads.ly0;
import com.google.android.gms.internal.ads.ou;
import com.google.android.gms.internal.ads.qk1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.qm;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.wk;

import app.consent.ConsentFormDialog;
import app.consent.CookiePrefs;
import app.consent.OneShotObserver;

import app.adstate.AdStateListener;

import events.NativeAdHandler;

import app.privacy.ConsentInfo;

import kotlin.jvm.functions.Function0;

import app.recipe.handlers.ActionObserver;
import app.recipe.handlers.ActivityActionRunner;
import app.recipe.handlers.BaseActivity;

import interstitial.AdController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ads.listeners.AdCallbacks;
import app.ads.listeners.InitCompletion;
import app.ads.listeners.InterstitialAdListener;
import app.ads.listeners.RewardedAdListener;
import app.ads.listeners.SplashRouter;

import app.nativead.NativeAdData;

import sk.talberel.christmas.carols.R;

import app.ads.AdsManager;

public final class FlavorAndroidApp extends Application {
    /**
     * Handed TRUE at the end of each onPurchasesUpdated call, and observeAdFree attaches observers
     * to it.
     */
    public final o0_2 adFreeState = new o0_2();
    public rd interstitialAd;
    /**
     * When non-null, showRewardedAd resumes its listener at once instead of starting a load.
     */
    public ts rewardedAd;
    /**
     * Set when a rewarded load starts, so later showRewardedAd calls send no second request while
     * it stays true.
     */
    public boolean rewardedAdLoading;
    /**
     * Holds the latest listener passed to showRewardedAd; each call overwrites it, including with
     * null.
     */
    public AdStateListener pendingRewardListener;
    public static boolean adsRequested;
    public static boolean adsInitialized;
    /**
     * Shown by showAdOnActivity, which casts it to qm, so an object of any other type there throws
     * ClassCastException.
     */
    public AdController adLoader;
    /**
     * The ad that insertNativeAd places into lists; while it is null, observeNoAds registers its
     * observer.
     */
    public NativeAdData nativeAd;
    public final MutableLiveData noAdsObservers = new MutableLiveData();
    /**
     * While false, banner and interstitial requests go through initializeAds instead of loading.
     */
    public boolean adsEnabled;
    public ConsentInfo consentInfo;
    public BillingManager billingManager;
    /**
     * Empty until the first onPurchasesUpdated call replaces it with the delivered list.
     */
    public List purchases = EmptyList.INSTANCE;

    public String currencySymbol;

    /**
     * Assigned in initApp, so it stays null until onCreate has run.
     */
    public static FlavorAndroidApp instance;

    /**
     * Returns the caller's own list when the app is ad-free. Otherwise it returns a copy, with the
     * held native ad at index 3 if the list has at least three items. Five items give six, with
     * the ad fourth; exactly three items get the ad appended last; two items come back unchanged.
     * Every call that is not ad-free also starts a fresh native load, so the ad inserted is the
     * one held before this call.
     */
    public final List insertNativeAd(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (AdsManager.isAdFree()) {
            return list;
        }
        ArrayList withAd = new ArrayList();
        withAd.addAll((Collection) list);

        NativeAdData nativeData = nativeAd;
        if (nativeData != null && list.size() >= 3) {
            Intrinsics.checkNotNull(nativeData);
            withAd.add(3, nativeData);
        }
        loadNativeAd();
        return withAd;
    }

    /**
     * Stores request settings carrying the test device list, then starts MobileAds initialization.
     * completion is handed to InitCompletion rather than run here.
     */
    public final void initializeAds(Function0 completion) {
        ArrayList list = new ArrayList();
        List testDeviceIds = CollectionsKt.listOf(new String[]{"7F4D3AD88250BE0DD126722415131745", "C70CF61BE0A1DE7C8954057C9C0F923E", "266FD77ED3278CEF2EC9334BF89AF784", "22127F75B8E07C6832EDA37E123FE19B", "8D9F656034E2E27DC9B6EB63E6178957"});
        list.clear();
        list.addAll(testDeviceIds);

        PrivacyState tag = PrivacyState.DEFAULT;

        RequestSettings config = new RequestSettings(-1, -1, null, list, tag);
        SettingsManager settingsManager = SettingsManager.getInstance();
        // getClass() throws a NullPointerException here, before the lock is taken, if getInstance
        // returned null.
        settingsManager.getClass();

        // Swapping the settings and pushing them to the service under the same lock keeps another
        // caller from running between the two steps.
        synchronized (settingsManager.lock) {
            RequestSettings oldConfig = settingsManager.settings;
            settingsManager.settings = config;
            SettingsService service = settingsManager.service;
            if (service != null) {
                // applySettings is called only when a service is bound and the replaced settings
                // had a child-directed or under-age tag other than -1. In every other case the new
                // settings are only stored.
                if (oldConfig.childDirectedTag != -1 || oldConfig.underAgeTag != -1) {
                    try {
                        // keeps the checked catch below legal
                        if (false) {
                            throw (RemoteException) null;
                        }
                        service.applySettings(new SettingsParcel(config));
                    } catch (RemoteException e) {
                        // A RemoteException is caught and passed to su.e, so the method still goes
                        // on to MobileAds.a.
                        su.e("Unable to set request configuration parcel.", e);
                    }
                }
            }
        }

        // completion is not called here; InitCompletion receives it together with this
        // application.
        MobileAds.a(this, new InitCompletion(this, completion));
    }

    /**
     * Clears the container first, so an ad-free call, or a call made before adsEnabled is set,
     * leaves it empty. In the second case, the same container and window manager go to
     * PendingAction, which is passed as the completion for initializeAds.
     */
    public final void loadBannerAd(ViewGroup viewGroup, WindowManager windowManager) {
        Intrinsics.checkNotNullParameter(viewGroup, "adViewContainer");
        Intrinsics.checkNotNullParameter(windowManager, "windowManager");
        viewGroup.removeAllViews();

        if (AdsManager.isAdFree()) {
            return;
        }
        if (!adsEnabled) {
            initializeAds(new PendingAction(this, viewGroup, windowManager, 1));
            return;
        }

        BannerSize adSize = BannerSize.DEFAULT_SIZE;
        // The container's pixel width is used only on API 30 and above; older releases take the
        // full display width instead.
        int adWidth = viewGroup.getWidth();

        int width;
        if (Build.VERSION.SDK_INT >= 30) {
            android.view.WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            Rect bounds = metrics.getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
            // A container that is not yet laid out reports 0, so the window bounds width is used
            // instead. For example, 1080 px at density 3.0 gives 360 dp.
            if (adWidth == 0) {
                adWidth = bounds.width();
            }
            int widthDp = (int) (adWidth / getResources().getDisplayMetrics().density);
            width = widthDp;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
            width = widthDp;
        }

        ly0 adsUtil = ou.b;
        Context context = getApplicationContext();
        if (context == null) context = this;
        Resources resources = context.getResources();
        // Stays -1 when resources, display metrics or configuration are missing, which selects
        // INVALID_SIZE below.
        int screenHeightDp = -1;
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null && resources.getConfiguration() != null) {
                screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            }
        }

        if (screenHeightDp == -1) {
            adSize = BannerSize.INVALID_SIZE;
        } else {
            // The height cap is 15% of the screen height, but never more than 90 dp. A 640 dp
            // screen gives min(90, 96) = 90; a 400 dp screen gives 60.
            int heightCap = Math.min(90, Math.round(0.15f * screenHeightDp));

            int adHeight;
            // Each width band either scales or fixes the height. A 360 dp width falls to the last
            // branch: round(360 / 320 * 50) = 56. A 700 dp width gives round(700 / 728 * 90) = 87.
            if (width > 655) {
                adHeight = Math.round((width / 728.0f) * 90.0f);
            } else if (width > 632) {
                adHeight = 81;
            } else if (width > 526) {
                adHeight = Math.round((width / 468.0f) * 60.0f);
            } else if (width > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((width / 320.0f) * 50.0f);
            }

            // The final height is clamped between 50 and the cap. A 360 dp width on a 640 dp
            // screen gives 360 x 56; a 700 dp width on a 400 dp screen gives 700 x 60.
            adSize = new BannerSize(width, Math.max(Math.min(adHeight, heightCap), 50));
        }
        // The adaptive flag is set on whichever size was chosen, including INVALID_SIZE.
        adSize.adaptive = true;

        BaseBannerView adView = new BannerView(this);
        adView.setAdSize(adSize);
        adView.setAdUnitId(getString(R.string.banner_ad_id));

        RequestBuilder request = new RequestBuilder(5);
        adView.loadAd(new LoadRequest(request));
        viewGroup.addView(adView);
    }

    /**
     * Does nothing when ad-free. Before ads are enabled, SplashRouter carries listener through
     * initializeAds. Otherwise listener travels with InterstitialAdListener to the load result.
     */
    public final void loadInterstitialAd(AdStateListener listener) {
        if (AdsManager.isAdFree()) {
            return;
        }
        if (!adsEnabled) {
            initializeAds(new SplashRouter(this, 0, listener));
            return;
        }

        InterstitialAdListener callback = new InterstitialAdListener(this, listener);
        String adId = getString(R.string.interstitial_ad_id);
        RequestBuilder request = new RequestBuilder(5);
        AdController.load(this, adId, new LoadRequest(request), callback);
    }

    /**
     * Builds a fresh loader on every call, so repeated calls, such as one per insertNativeAd, each
     * send their own request. adsEnabled is not checked here.
     */
    public final void loadNativeAd() {
        if (AdsManager.isAdFree()) {
            return;
        }

        NativeLoaderBuilder loaderBuilder = new NativeLoaderBuilder(this, getString(R.string.native_ad_id));

        NativeAdHandler callback = new NativeAdHandler(13, this);
        LoaderService loaderService = loaderBuilder.loaderService;
        // Listener registration and option setting are caught separately, so a RemoteException in
        // one still lets the other step and the load go ahead.
        try {
            // keeps the checked catch below legal
            if (false) {
                throw (RemoteException) null;
            }
            loaderService.addListener(new wk(1, callback));
        } catch (RemoteException e) {
            su.h("Failed to add google native ad listener", e);
        }

        int photoOrientation = 1;
        try {
            // keeps the checked catch below legal
            if (false) {
                throw (RemoteException) null;
            }
            // The last argument evaluates to photoOrientation - 1, which is 0.
            loaderService.setOptions(new ej(4, false, -1, false, photoOrientation, null, false, 0, 0, false, photoOrientation - 1));
        } catch (RemoteException e) {
            su.h("Failed to specify native ad options", e);
        }

        NativeLoader loader = loaderBuilder.build();
        RequestBuilder request = new RequestBuilder(5);
        loader.loadAd(new LoadRequest(request));
    }

    /**
     * The listener is stored first, so the latest caller replaces any earlier one even when an ad
     * is already loaded. A loaded ad resumes listener at once. Otherwise a load starts only if
     * none is in flight, so repeated calls send one request.
     */
    public final void showRewardedAd(AdStateListener listener) {
        pendingRewardListener = listener;

        ts loadedAd = rewardedAd;
        if (loadedAd != null) {
            if (listener != null) {
                // A null listener is still stored, clearing any earlier one, but nothing is
                // resumed.
                listener.onAdReady();
            }
            return;
        }
        if (!rewardedAdLoading) {
            // While this flag stays true and no ad is held, later calls only replace
            // pendingRewardListener.
            rewardedAdLoading = true;

            String adId = getString(R.string.rewarded_ad_id);
            RequestBuilder request = new RequestBuilder(5);
            ts.a(this, adId, new LoadRequest(request), new RewardedAdListener(this));
        }
    }

    /**
     * Registers observer, wrapped in OneShotObserver together with noAdsObservers, only while no
     * native ad is held. Once an ad is held, this method registers nothing.
     */
    public final void observeNoAds(LifecycleOwner owner, AdapterObserver observer) {
        if (nativeAd == null) {
            noAdsObservers.observe(owner, new OneShotObserver(noAdsObservers, observer));
        }
    }

    public final void observeAdFree(LifecycleOwner lifecycleOwner, ActionObserver builder) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        adFreeState.d(lifecycleOwner, builder);
    }

    /**
     * Runs the base Application.onCreate itself, which is why onCreate calls this method instead
     * of calling super directly. Currency.getInstance throws IllegalArgumentException when the
     * default locale's country is not a supported one, and that exception would stop startup.
     */
    public final void initApp() {
        super.onCreate();
        instance = this;
        this.billingManager = new BillingManager();
        this.currencySymbol = Currency.getInstance(Locale.getDefault()).getSymbol();
    }

    public final void onPurchasesUpdated(List list) {
        purchases = list;

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            // Only purchases whose c field reports acknowledged as false are acknowledged. A
            // missing key defaults to true, so that purchase is skipped.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                BillingManager billingWrapper = billingManager;
                // A null billingManager leads to a call to qk1.G and then to throw null, which
                // raises a NullPointerException.
                if (billingWrapper == null) {
                    qk1.G("billingManager");
                    throw null;
                }
                billingWrapper.acknowledge(purchase);
            }
        }

        SharedPreferences preferencesContainer = CookiePrefs.PREFS;
        Iterable iterable = (Iterable) purchases;
        boolean hasActivePurchase = false;
        // An empty purchase list yields false without touching billingManager.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            hasActivePurchase = false;
        } else {
            boolean found = false;
            Iterator it2 = iterable.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    hasActivePurchase = false;
                    break;
                }
                Object element = it2.next();

                BillingManager manager = billingManager;
                if (manager == null) {
                    qk1.G("billingManager");
                    throw null;
                }
                Purchase p = (Purchase) element;
                qk1.m("purchase", p);
                // A purchase counts when a() contains "no_ads" and its purchaseState is not 4. A
                // missing state defaults to 1 and counts, so one such purchase among several makes
                // the flag true.
                if (p.a().contains("no_ads") && p.c.optInt("purchaseState", 1) != 4) {
                    found = true;
                    break;
                }
            }
            hasActivePurchase = found;
        }
        CookiePrefs.putCookieFlag("remove_ads_purchased", hasActivePurchase);
        // adFreeState is handed TRUE whatever value hasActivePurchase ended with.
        adFreeState.h(Boolean.TRUE);
    }

    /**
     * Shows adLoader only when the app is not ad-free and an ad is held; otherwise nothing
     * happens, and action is not run by this method. The callback built from action is attached to
     * the ad's content service, if it has one, before show is called.
     */
    public final void showAdOnActivity(BaseActivity activity, ActivityActionRunner action) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        AdController controller = null;
        if (!AdsManager.isAdFree()) {
            controller = adLoader;
        }

        if (controller != null) {
            AdCallbacks adCallback = new AdCallbacks(this, action, 0);
            qm ad = (qm) controller;

            try {
                // keeps the checked catch below legal
                if (false) {
                    throw (RemoteException) null;
                }
                ContentService contentService = ad.c;
                if (contentService != null) {
                    contentService.setCallback(new ContentCallbackWrapper(adCallback));
                }
            } catch (RemoteException e) {
                // If attaching the callback throws a RemoteException, the exception is caught and
                // the ad is still shown, without the callback.
                su.i("#007 Could not call remote method.", e);
            }

            controller.show(activity);
        }
    }

    /**
     * consentInfo is set only after initApp has run the base onCreate and created the billing
     * manager.
     */
    @Override
    public final void onCreate() {
        initApp();
        consentInfo = new ConsentFormDialog();
    }
}
