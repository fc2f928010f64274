/*
 * Keeps the two cookie switches of CookieSettingsDialog consistent and saved as the user ticks
 * them: row 0 is analytical and any other row is marketing. Marketing on implies analytical on,
 * and analytical off forces marketing off. Each change is written through CookiePrefs and passed
 * as allow_personalized_ads to the analytics' measurement object; analytical changes also go to
 * analytics.a. The dialog's listView must already be set by create().
 */
package app.consent;

import android.content.DialogInterface;

import android.widget.ListView;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class CookieChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final CookieSettingsDialog dialog;

    public CookieChoiceListener(CookieSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        CookieSettingsDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        FirebaseAnalytics analytics = dialog.analytics;
        // For example, with both rows ticked, unticking row 0 saves both flags as false, unticks
        // row 1 and sends allow_personalized_ads as false.
        if (which == 0) {
            CookiePrefs.putCookieFlag("analytical_cookies_enabled", isChecked);
            if (!isChecked) {
                CookiePrefs.putCookieFlag("marketing_cookies_enabled", false);
                ListView listView = dialog.listView;
                // listView is assigned only in CookieSettingsDialog.create(), so a click before the
                // dialog is built throws.
                if (listView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listView");
                    throw null;
                } else if (listView.isItemChecked(1)) {
                    ListView sameListView = dialog.listView;
                    if (sameListView != null) {
                        sameListView.performItemClick(sameListView, 1, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("listView");
                        throw null;
                    }
                }
                d1_2 measurement = analytics.a;
                measurement.getClass();
                measurement.f(new l1_2(measurement, null, "allow_personalized_ads", "false", false));
            }
            // Runs for both ticking and unticking row 0, with the new state.
            analytics.a(isChecked);
            return;
        }
        // Turning marketing off leaves the analytical flag and row as they are.
        CookiePrefs.putCookieFlag("marketing_cookies_enabled", isChecked);
        if (isChecked) {
            d1_2 measurement2 = analytics.a;
            measurement2.getClass();
            measurement2.f(new l1_2(measurement2, null, "allow_personalized_ads", "true", false));
            analytics.a(true);
            // Ticking marketing also saves analytical as true and ticks row 0 if it is not ticked
            // yet.
            CookiePrefs.putCookieFlag("analytical_cookies_enabled", true);
            ListView listView = dialog.listView;
            if (listView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listView");
                throw null;
            } else if (!listView.isItemChecked(0)) {
                ListView sameListView = dialog.listView;
                if (sameListView != null) {
                    sameListView.performItemClick(sameListView, 0, 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listView");
                    throw null;
                }
            }
        } else {
            d1_2 measurement3 = analytics.a;
            measurement3.getClass();
            measurement3.f(new l1_2(measurement3, null, "allow_personalized_ads", "false", false));
        }
    }
}
