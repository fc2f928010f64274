/*
 * Builds the non-cancelable cookie settings dialog with one checkbox per label in
 * R.array.cookies_settings, and wires CookieChoiceListener to save each tick. The saved flags are
 * read once in the constructor, so they set the initial ticks for every create() on this builder
 * even after later changes.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

import android.widget.ListView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import sk.talberel.christmas.carols.R;

public final class CookieSettingsDialog extends MaterialAlertDialogBuilder {
    public final boolean analyticalEnabled;
    public final FirebaseAnalytics analytics;
    public final String[] cookieOptions;
    public ListView listView;
    public final boolean marketingEnabled;

    public CookieSettingsDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = CookiePrefs.PREFS;
        // Both flags default to false, so a first run shows both rows unticked.
        this.analyticalEnabled = sharedPreferences.getBoolean("analytical_cookies_enabled", false);
        this.marketingEnabled = sharedPreferences.getBoolean("marketing_cookies_enabled", false);
        String[] stringArray = context.getResources().getStringArray(R.array.cookies_settings);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        this.cookieOptions = stringArray;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.analytics = instance;
    }

    @Override
    public final AlertDialog create() {
        setTitle(R.string.cookies_settings);
        setCancelable(false);
        // A null listener still closes the dialog on Save; the saving itself already happened on
        // each tick.
        setPositiveButton(R.string.save, null);
        // Index 0 is analytical and index 1 is marketing; this must match the label order in the
        // string array and the row numbers CookieChoiceListener uses.
        boolean[] checkedItems = {this.analyticalEnabled, this.marketingEnabled};
        CharSequence[] items = (CharSequence[]) this.cookieOptions;
        CookieChoiceListener cookieChoiceListener = new CookieChoiceListener(this);
        setMultiChoiceItems(items, checkedItems, cookieChoiceListener);
        AlertDialog dialog = super.create();
        // The list only exists after super.create() builds the dialog, and CookieChoiceListener needs
        // it to keep the two checks in step.
        ListView list = dialog.getListView();
        Intrinsics.checkNotNullExpressionValue(list, "getListView(...)");
        this.listView = list;
        return dialog;
    }
}
