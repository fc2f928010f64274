/*
 * Binds the settings screen: a scrolling list of seven text rows, looked up once when the layout
 * is inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import sk.talberel.christmas.carols.R;

/** View binding of fragment_settings: one row per SettingsClickListener case (0 to 5, then remove ads). */
public final class FragmentSettingsBinding {
    public final ScrollView root;
    public final TextView cookiesSettings;
    public final TextView privacyPolicy;
    public final TextView termsOfUse;
    public final TextView contactUs;
    public final TextView adPreferences;
    public final TextView moreApps;
    public final TextView removeAds;

    /**
     * All seven rows are TextViews, so the compiler cannot catch swapped arguments.
     */
    public FragmentSettingsBinding(ScrollView root, TextView cookiesSettings, TextView privacyPolicy,
                                   TextView termsOfUse, TextView contactUs, TextView adPreferences,
                                   TextView moreApps, TextView removeAds) {
        this.root = root;
        this.cookiesSettings = cookiesSettings;
        this.privacyPolicy = privacyPolicy;
        this.termsOfUse = termsOfUse;
        this.contactUs = contactUs;
        this.adPreferences = adPreferences;
        this.moreApps = moreApps;
        this.removeAds = removeAds;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false even when attachToParent is true, then added by
        // hand, so a given parent's layout parameters still apply.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // A true attachToParent with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every row is required: a missing id throws naming the resource, and a root that is not a
        // ScrollView fails the cast. The order here must match the constructor's.
        return new FragmentSettingsBinding((ScrollView) root, RequiredViews.find(root, R.id.cookies_settings),
                RequiredViews.find(root, R.id.privacy_policy), RequiredViews.find(root, R.id.terms_of_use),
                RequiredViews.find(root, R.id.contact_us), RequiredViews.find(root, R.id.ad_preferences),
                RequiredViews.find(root, R.id.more_apps), RequiredViews.find(root, R.id.remove_ads));
    }
}
