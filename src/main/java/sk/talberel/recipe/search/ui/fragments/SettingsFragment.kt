/*
 * Wires the settings screen. Each of seven rows gets a SettingsClickListener whose kind is the
 * row's position in the list, and an ActionObserver of kind 3 watches the ad-free state. The host
 * activity is held only through a weak reference.
 */
package sk.talberel.recipe.search.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.AdsManager
import app.recipe.handlers.ActionObserver
import app.ui.listeners.SettingsClickListener
import databinding.FragmentSettingsBinding
import sk.talberel.recipe.search.ui.activities.MainActivity
import java.lang.ref.WeakReference

/** The settings (navigation_settings): one row per SettingsClickListener kind. */
class SettingsFragment : Fragment() {

    lateinit var binding: FragmentSettingsBinding
    lateinit var activityReference: WeakReference<MainActivity>

    /** The cookie settings dialog, built on the first click and reused. */
    @JvmField
    var consentDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException unless the host is MainActivity; the weak reference
        // does not keep the activity alive.
        activityReference = WeakReference(requireActivity() as MainActivity)
        // The position is the kind, from cookiesSettings at 0 to removeAds at 6, so reordering
        // this list changes what each row does.
        val rows = listOf(
            binding.cookiesSettings, binding.privacyPolicy, binding.termsOfUse, binding.contactUs,
            binding.adPreferences, binding.moreApps, binding.removeAds
        )
        rows.forEachIndexed { kind, row -> row.setOnClickListener(SettingsClickListener(this, kind)) }
        // Hides the remove-ads, ad-preferences and more-apps rows when ads are removed.
        AdsManager.getApp().observeAdFree(viewLifecycleOwner, ActionObserver(3, this))
    }
}
