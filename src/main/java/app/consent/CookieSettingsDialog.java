package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

import android.widget.ListView;

import com.google.android.gms.internal.ads.bq0;
import com.google.android.gms.internal.ads.qk1;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AlertDialog;

import sk.talberel.christmas.carols.R;

/**
 * A two-item multi-choice dialog. Item 0 is analytical and item 1 is marketing, matching the
 * indexes CookieChoiceListener checks. Both start from CookiePrefs and default to false.
 */
public final class CookieSettingsDialog extends bq0 {
    public final boolean analyticalEnabled;
    public final FirebaseAnalytics analytics;
    public final String[] cookieOptions;
    public ListView listView;
    public final boolean marketingEnabled;

    public CookieSettingsDialog(Context context) {
        super(context);
        qk1.m("context", context);
        SharedPreferences sharedPreferences = CookiePrefs.PREFS;
        this.analyticalEnabled = sharedPreferences.getBoolean("analytical_cookies_enabled", false);
        this.marketingEnabled = sharedPreferences.getBoolean("marketing_cookies_enabled", false);
        // The order of the cookies_settings entries must stay analytical first, then marketing.
        String[] stringArray = context.getResources().getStringArray(R.array.cookies_settings);
        qk1.l("getStringArray(...)", stringArray);
        this.cookieOptions = stringArray;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        qk1.l("getInstance(...)", instance);
        this.analytics = instance;
    }

    @Override
    public final AlertDialog m() {
        h.i_2 params = ((h.i_2) this.C);
        params.d = params.a.getText(R.string.cookies_settings);
        ((h.i_2) this.C).k = false;
        // The save button has no listener of its own because each checkbox click is already
        // persisted.
        p(R.string.save, null);
        // These checks are fixed when the dialog is constructed, in the same order as
        // cookieOptions.
        boolean[] zArr = {this.analyticalEnabled, this.marketingEnabled};
        CharSequence[] items = (CharSequence[]) this.cookieOptions;
        CookieChoiceListener cookieChoiceListener = new CookieChoiceListener(this);
        h.i_2 params2 = (h.i_2) this.C;
        params2.m = items;
        params2.t = cookieChoiceListener;
        params2.p = zArr;
        params2.q = true;
        AlertDialog m = super.m();
        // The list only exists after super.m() builds the dialog, and CookieChoiceListener needs
        // it to keep the two checks in step.
        ListView list = m.getListView();
        qk1.l("getListView(...)", list);
        this.listView = list;
        return m;
    }
}
