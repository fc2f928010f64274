/*
 * Carries out the settings screen's actions for SettingsFragment. These are a cookie consent
 * dialog, the privacy and terms pages, a support mail, the ad privacy options, a store page and
 * the remove-ads activity. The two consent paths first hide MainActivity's ad view, reached
 * through the fragment's activityReference, which must be set before either of those clicks. The
 * cookie dialog is built on first use and kept in fragment.consentDialog, so later clicks show the
 * same instance.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.NoArgCallbacks;

import app.ads.AdsManager;
import app.consent.CookieSettingsDialog;
import androidx.appcompat.app.AlertDialog;
import app.privacy.ConsentInfo;
import app.recipe.handlers.DismissHandler;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;

import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.FlavorAndroidApp;
import sk.talberel.recipe.search.ui.activities.MainActivity;
import sk.talberel.recipe.search.ui.activities.RemoveAdsActivity;
import sk.talberel.recipe.search.ui.fragments.SettingsFragment;

/**
 * One listener for all settings buttons; kind selects the action, and any value outside 0 to
 * 5 opens the remove-ads screen.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    /**
     * Fixed at construction, so one listener instance always performs the same action.
     */
    public final int kind;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                openCookieSettings(fragment);
                break;
            case 1:
                openPrivacyPolicy(fragment);
                break;
            case 2:
                openTermsOfUse(fragment);
                break;
            case 3:
                writeToSupport(fragment);
                break;
            case 4:
                openAdPreferences(fragment);
                break;
            case 5:
                openMoreApps(fragment);
                break;
            default:
                openRemoveAds(fragment);
                break;
        }
    }

    private static void openCookieSettings(final SettingsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Reference activityReference = fragment.activityReference;
        if (activityReference == null) {
            // An unset activityReference throws here, so the dialog is never reached in that
            // state.
            Intrinsics.throwUninitializedPropertyAccessException("activityReference");
            throw null;
        }
        MainActivity activity = (MainActivity) activityReference.get();
        // The referenced activity may already be gone. The ad view is then left as it is, but the
        // dialog still opens.
        if (activity != null) {
            activity.setAdViewVisible(false);
        }
        // the dialog is created once and reused
        if (fragment.consentDialog == null) {
            CookieSettingsDialog form = new CookieSettingsDialog(fragment.requireContext());
            AlertDialog cookieDialog = form.create();
            // The dismiss handler is attached once at creation, so every reuse of the cached
            // dialog keeps it.
            cookieDialog.setOnDismissListener(new DismissHandler(1, fragment));
            fragment.consentDialog = cookieDialog;
        }
        Dialog dialog = fragment.consentDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    private static void openPrivacyPolicy(final SettingsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // call url
        String url = fragment.getString(R.string.privacy_url);
        Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
        // A plain VIEW intent with the URL string from resources, left to whichever app handles
        // that link.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        fragment.startActivity(intent);
    }

    private static void openTermsOfUse(final SettingsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // call url
        String url = fragment.getString(R.string.terms_url);
        Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        fragment.startActivity(intent);
    }

    private static void writeToSupport(final SettingsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // write mail contact
        Intent emailIntent = new Intent("android.intent.action.SENDTO",
                Uri.fromParts("mailto", fragment.getString(R.string.support_email), null));
        Intent chooser = Intent.createChooser(emailIntent, "");
        fragment.startActivity(chooser);
    }

    private static void openAdPreferences(final SettingsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Reference activityReference = fragment.activityReference;
        if (activityReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityReference");
            throw null;
        }
        MainActivity activity = (MainActivity) activityReference.get();
        if (activity != null) {
            activity.setAdViewVisible(false);
        }
        boolean adsInitialized = FlavorAndroidApp.adsInitialized;
        // The ad manager's consent info must have been set up before this point; if it was not,
        // this throws instead of showing the options.
        ConsentInfo consent = AdsManager.getApp().consentInfo;
        if (consent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInfo");
            throw null;
        }
        // requireActivity throws when the fragment is detached, since the privacy options form
        // needs a hosting activity.
        consent.showPrivacyOptions(fragment.requireActivity(), new NoArgCallbacks(9, fragment));
    }

    private static void openMoreApps(final SettingsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // falls back to the web store page when no market app is installed
        try {
            // Only an ActivityNotFoundException, raised when nothing handles the market scheme,
            // triggers the second attempt with a web address.
            fragment.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://dev?id=0000000000000000000")));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
        }
    }

    private static void openRemoveAds(final SettingsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An explicit intent to RemoveAdsActivity, so it needs only the fragment's context.
        fragment.startActivity(new Intent(fragment.requireContext(), RemoveAdsActivity.class));
    }
}
