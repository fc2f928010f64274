package app.recipe.handlers;

import android.app.Dialog;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import app.consent.CookiePrefs;
import app.consent.CookieSettingsDialog;

import sk.talberel.recipe.search.ui.activities.AcceptPrivacyActivity;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final AcceptPrivacyActivity activity;

    public PrivacyLinkSpan(AcceptPrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        AcceptPrivacyActivity activity = this.activity;
        // The dialog is built once and cached in cookieDialog, and later clicks show the same
        // instance. Both cookie flags are set to false only on that first build.
        if (activity.cookieDialog == null) {
            CookiePrefs.putCookieFlag("analytical_cookies_enabled", false);
            CookiePrefs.putCookieFlag("marketing_cookies_enabled", false);
            AlertDialog dialog = new CookieSettingsDialog(activity).create();
            // Dismissing the dialog marks the activity accepted through DismissHandler kind 0.
            dialog.setOnDismissListener(new DismissHandler(0, activity));
            activity.cookieDialog = dialog;
        }
        Dialog cookieDialog = activity.cookieDialog;
        if (cookieDialog != null) {
            cookieDialog.show();
        }
    }
}
