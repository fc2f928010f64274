/*
 * Many small callbacks share one function type. The kind, fixed at construction, picks a branch of
 * invoke, and captured is cast to the type that branch expects, so a mismatched pair fails with
 * ClassCastException. Kind 6 returns captured unchanged and kind 7 builds a RemoveAdsBinding. Kind
 * 10 yields a ViewModelStoreOwner, and every other kind not otherwise handled yields a
 * ViewModelStore, for lazy ViewModel lookups.
 */
package androidx.lifecycle

import adconfig.ClientConfig
import app.ads.listeners.AppOpenAdListener
import ads.LoadRequest
import ads.RequestBuilder
import app.recipe.handlers.ActivityActionRunner
import sk.talberel.recipe.search.ui.activities.RemoveAdsActivity
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import databinding.RemoveAdsBinding
import com.google.android.gms.internal.ads.ae
import com.google.android.gms.internal.ads.ch
import com.google.android.gms.internal.ads.ei
import com.google.android.gms.internal.ads.mu
import com.google.android.material.button.MaterialButton
import java.io.File
import persistence.BaseDatabase
import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.FlavorAndroidApp
import sk.talberel.recipe.search.ui.activities.MainActivity
import sk.talberel.recipe.search.ui.activities.SplashActivity
import sk.talberel.recipe.search.ui.fragments.SettingsFragment
import support.AdLoadRunnable
import app.ads.AdsManager
import androidx.viewbinding.ViewBindings
import com.google.android.gms.common.internal.Preconditions

/** Several zero-argument callbacks sharing one class; [kind] selects the body, [captured] is its captured value. */
class NoArgCallbacks(@JvmField val kind: Int, @JvmField val captured: Any?) : () -> Any? {

    /**
     * These are the bodies with no result; invoke() sends kind = 0, 8 and 9 here and returns Unit.
     */
    fun run() {
        val target = captured
        // Kinds other than 0 and 8 take the else branch, so captured must then be a
        // SettingsFragment.
        when (kind) {
            // With blockRunner cleared, later onActive() and onInactive() calls on this CoroutineBlockLiveData do nothing.
            0 -> (target as CoroutineBlockLiveData).blockRunner = null
            8 -> {
                // For kind 8, captured must be a SplashActivity.
                val activity = target as SplashActivity
                // When app-open ads are off, the splash continues at once; otherwise proceed() is
                // not called here.
                if (FlavorAndroidApp.adsRequested) {
                    val app = AdsManager.getApp()
                    // This runner goes to AppOpenAdListener, which reports the load's success or
                    // failure to it after storing any loaded ad.
                    val listener = ActivityActionRunner(activity, 1)
                    val adUnitId = app.getString(R.string.app_open_app_ad_id)
                    val builder = RequestBuilder(5)
                    val request = LoadRequest(builder)
                    val callback = AppOpenAdListener(app, listener)
                    // Both checks throw before any load starts: a null ad unit id, or a call made
                    // off the main thread, fails here.
                    Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.")
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
                    ch.a(app)
                    // If both flags are true, the load goes to the mu.b executor and returns;
                    // otherwise ae loads on this thread.
                    if (ei.d.k() as Boolean) {
                        val flag = ch.K9
                        if (ClientConfig.instance.flags.get(flag) as Boolean) {
                            mu.b.execute(AdLoadRunnable(app, adUnitId, request, callback, 3, 0))
                            return
                        }
                    }
                    // Both load paths get the same ad unit id and callback; request.data carries
                    // the request built above.
                    ae(app, adUnitId, request.data, 3, callback).b()
                } else {
                    activity.proceed()
                }
            }
            else -> {
                // The reference may be cleared; if the activity is gone, refresh is skipped.
                val activity = (target as SettingsFragment).activityReference.get() as MainActivity?
                activity?.setAdViewVisible(true)
            }
        }
    }

    override fun invoke(): Any? {
        val target = captured
        return when (kind) {
            0 -> {
                run()
                Unit
            }
            // Returns captured as is, which makes this callback a constant supplier.
            6 -> target
            7 -> {
                // The view is inflated without a parent and left unattached. The layout must
                // contain every id checked below.
                val view = (target as RemoveAdsActivity).layoutInflater.inflate(R.layout.activity_remove_ads, null, false)
                // missingId follows each lookup, so the exception names the first required view
                // not found.
                var missingId = R.id.content
                // The content and image views are only checked for presence; they are not passed
                // to RemoveAdsBinding.
                if (ViewBindings.findChildViewById(view, R.id.content) as LinearLayout? != null) {
                    missingId = R.id.image
                    if (ViewBindings.findChildViewById(view, R.id.image) as AppCompatImageView? != null) {
                        missingId = R.id.remove_ads
                        val purchaseButton = ViewBindings.findChildViewById(view, R.id.remove_ads) as MaterialButton?
                        if (purchaseButton != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                            if (toolbar != null) {
                                missingId = R.id.watch_ad
                                val rewardedButton = ViewBindings.findChildViewById(view, R.id.watch_ad) as MaterialButton?
                                if (rewardedButton != null) {
                                    // The root cast requires the layout's top view to be a
                                    // ConstraintLayout; any other type throws ClassCastException.
                                    val root = view as ConstraintLayout
                                    return RemoveAdsBinding(root, purchaseButton, toolbar, rewardedButton)
                                }
                            }
                        }
                    }
                }
                // Example: content, image and remove_ads are found but the toolbar is missing.
                // missingId is then R.id.toolbar when the chain stops, so the message carries that
                // id's resource name.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            8 -> {
                run()
                Unit
            }
            // kind = 9 falls to the else branch of run() and refreshes the settings activity.
            9 -> {
                run()
                Unit
            }
            // target is a factory function; its result must be a ViewModelStoreOwner.
            10 -> (target as () -> Any?).invoke() as ViewModelStoreOwner
            else -> ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        }
    }
}
