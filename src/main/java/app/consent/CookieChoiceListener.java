package app.consent;

import android.content.DialogInterface;

import android.widget.ListView;

import com.google.android.gms.internal.ads.qk1;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class CookieChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final CookieSettingsDialog dialog;

    public CookieChoiceListener(CookieSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        CookieSettingsDialog dialog = this.dialog;
        qk1.m("this$0", dialog);
        FirebaseAnalytics analytics = dialog.analytics;
        if (i == 0) {
            CookiePrefs.putCookieFlag("analytical_cookies_enabled", z);
            if (!z) {
                CookiePrefs.putCookieFlag("marketing_cookies_enabled", false);
                ListView alertController$RecycleListView = dialog.listView;
                // listView is assigned only in CookieSettingsDialog.m(), so a click before the
                // dialog is built throws.
                if (alertController$RecycleListView == null) {
                    qk1.G("listView");
                    throw null;
                } else if (alertController$RecycleListView.isItemChecked(1)) {
                    ListView alertController$RecycleListView2 = dialog.listView;
                    if (alertController$RecycleListView2 != null) {
                        alertController$RecycleListView2.performItemClick(alertController$RecycleListView2, 1, 0);
                    } else {
                        qk1.G("listView");
                        throw null;
                    }
                }
                // Personalized ads are switched off whenever analytical is turned off.
                d1_2 measurement = analytics.a;
                measurement.getClass();
                measurement.f(new l1_2(measurement, null, "allow_personalized_ads", "false", false));
            }
            analytics.a(z);
            return;
        }
        CookiePrefs.putCookieFlag("marketing_cookies_enabled", z);
        if (z) {
            d1_2 measurement2 = analytics.a;
            measurement2.getClass();
            measurement2.f(new l1_2(measurement2, null, "allow_personalized_ads", "true", false));
            // Turning marketing on forces analytical on in analytics.a, in the prefs and, if
            // needed, in list item 0.
            analytics.a(true);
            CookiePrefs.putCookieFlag("analytical_cookies_enabled", true);
            ListView alertController$RecycleListView3 = dialog.listView;
            if (alertController$RecycleListView3 == null) {
                qk1.G("listView");
                throw null;
            } else if (!alertController$RecycleListView3.isItemChecked(0)) {
                ListView alertController$RecycleListView4 = dialog.listView;
                if (alertController$RecycleListView4 != null) {
                    alertController$RecycleListView4.performItemClick(alertController$RecycleListView4, 0, 0);
                } else {
                    qk1.G("listView");
                    throw null;
                }
            }
        } else {
            // Unchecking only marketing leaves the analytical choice as it is.
            d1_2 measurement3 = analytics.a;
            measurement3.getClass();
            measurement3.f(new l1_2(measurement3, null, "allow_personalized_ads", "false", false));
        }
    }
}
