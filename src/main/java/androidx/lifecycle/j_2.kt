package androidx.lifecycle

import adconfig.ClientConfig
import app.ads.listeners.InterstitialListener as AppOpenAdCallback
import ads.LoadRequest as AdRequestData
import ads.RequestBuilder
import app.recipe.handlers.ActivityActionRunner as AdResultListener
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
import app.ads.AdsManager as AppInstance
import views.ViewFinder

/** Several zero-argument callbacks sharing one class; [A] selects the body, [B] is its captured value. */
class j_2(@JvmField val A: Int, @JvmField val B: Any?) : () -> Any? {

    /**
     * These are the bodies with no result; invoke() sends A = 0, 8 and 9 here and returns Unit.
     */
    fun a() {
        val o = B
        when (A) {
            // With blockRunner cleared, later onActive() and onInactive() calls on this CoroutineBlockLiveData do nothing.
            0 -> (o as CoroutineBlockLiveData).blockRunner = null
            8 -> {
                val activity = o as SplashActivity
                // When app-open ads are off, the splash continues at once; otherwise proceed() is
                // not called here.
                if (FlavorAndroidApp.adsRequested) {
                    val app = AppInstance.get()
                    val listener = AdResultListener(activity, 1)
                    val adUnitId = app.getString(R.string.app_open_app_ad_id)
                    val builder = RequestBuilder(5)
                    val request = AdRequestData(builder)
                    val callback = AppOpenAdCallback(app, listener)
                    com.bumptech.glide.d_2.m(adUnitId, "adUnitId cannot be null.")
                    com.bumptech.glide.d_2.g("#008 Must be called on the main UI thread.")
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
                    ae(app, adUnitId, request.data, 3, callback).b()
                } else {
                    activity.proceed()
                }
            }
            else -> {
                // The reference may be cleared; if the activity is gone, refresh is skipped.
                val activity = (o as SettingsFragment).activityReference.get() as MainActivity?
                activity?.setAdViewVisible(true)
            }
        }
    }

    override fun invoke(): Any? {
        val o = B
        return when (A) {
            0 -> {
                a()
                Unit
            }
            6 -> o
            7 -> {
                val view = (o as RemoveAdsActivity).layoutInflater.inflate(R.layout.activity_remove_ads, null, false)
                // missingId follows each lookup, so the exception names the first required view
                // not found.
                var missingId = com.karumi.dexter.R.id.content
                if (ViewFinder.find(view, com.karumi.dexter.R.id.content) as LinearLayout? != null) {
                    missingId = com.karumi.dexter.R.id.image
                    if (ViewFinder.find(view, com.karumi.dexter.R.id.image) as AppCompatImageView? != null) {
                        missingId = R.id.remove_ads
                        val button = ViewFinder.find(view, R.id.remove_ads) as MaterialButton?
                        if (button != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewFinder.find(view, R.id.toolbar) as Toolbar?
                            if (toolbar != null) {
                                missingId = R.id.watch_ad
                                val button1 = ViewFinder.find(view, R.id.watch_ad) as MaterialButton?
                                if (button1 != null) {
                                    val layout = view as ConstraintLayout
                                    return RemoveAdsBinding(layout, button, toolbar, button1)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            8 -> {
                a()
                Unit
            }
            // A = 9 falls to the else branch of a() and refreshes the settings activity.
            9 -> {
                a()
                Unit
            }
            // o is a factory function; its result must be a u1_2.
            10 -> (o as () -> Any?).invoke() as u1_2
            else -> ((o as Lazy<*>).value as u1_2).h()
        }
    }
}
