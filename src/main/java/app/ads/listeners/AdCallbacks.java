/*
 * Routes full-screen ad dismiss and show events to one of three handlers chosen by the kind field,
 * which is fixed at construction. Kinds 0 and 1 act on the app held in target and the
 * AdStateListener held in extra. Every other kind forwards to the MediationListener in extra, cast
 * to kt0. Each branch casts target and extra, so kind must match the types the constructor stored.
 */
package app.ads.listeners;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.kt0;

import app.adsdk.FullScreenCallback;
import app.adstate.AdStateListener;
import app.mediation.MediationListener;

import sk.talberel.recipe.search.FlavorAndroidApp;

// One class for several full-screen callbacks; kind selects which one runs
public final class AdCallbacks extends FullScreenCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * The adapter constructor always sets kind 2, so both callbacks take their default branch.
     */
    public AdCallbacks(final AbstractAdViewAdapter adapter, final MediationListener listener) {
        this.kind = 2;
        this.target = adapter;
        this.extra = listener;
    }

    /**
     * The kind passed here should be 0 or 1, or the default branch's cast of extra fails.
     */
    public AdCallbacks(final FlavorAndroidApp app, final AdStateListener listener, int kind) {
        this.kind = kind;
        this.target = app;
        this.extra = listener;
    }

    @Override
    public final void onDismissed() {
        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 0: {
                FlavorAndroidApp app = (FlavorAndroidApp) target;
                // On dismiss, the app's interstitial load runs with no listener before onAdClosed;
                // a null listener is skipped.
                app.loadInterstitialAd(null);
                AdStateListener listener = (AdStateListener) extra;
                if (listener != null) {
                    listener.onAdClosed();
                }
                return;
            }
            case 1: {
                FlavorAndroidApp app = (FlavorAndroidApp) target;
                app.showRewardedAd(null);
                ((AdStateListener) extra).onAdClosed();
                return;
            }
            default:
                ((kt0) (MediationListener) extra).e();
                return;
        }
    }

    @Override
    public final void onShown() {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((FlavorAndroidApp) target).adLoader = null;
                AdStateListener listener = (AdStateListener) extra;
                if (listener != null) {
                    listener.onAdOpened();
                }
                return;
            }
            case 1: {
                ((FlavorAndroidApp) target).rewardedAd = null;
                return;
            }
            default:
                ((kt0) (MediationListener) extra).m();
                return;
        }
    }
}
