/*
 * One observer class serves four screens: the integer kind picks the branch, and target is cast to
 * that branch's screen type. Each branch casts the emitted value to Boolean but never reads it, so
 * an emission only triggers the work. Kind 0 acts only when the app is ad-free: it shows a toast,
 * sets a 24-hour removal alarm when isLoaded is false, drops the cached ad objects, publishes true
 * to noAdsObservers and finishes the activity. Kind 1 either cleans the splash image cache or
 * fetches app data, kind 2 posts a delayed main-screen action and loads a banner, and any other
 * kind toggles settings rows.
 */
package app.recipe.handlers

import app.ads.AdsManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import api.ApiClient
import api.ApiService
import app.consent.CookiePrefs
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.FlavorAndroidApp
import sk.talberel.recipe.search.helpers.AlarmReceiver
import sk.talberel.recipe.search.ui.activities.MainActivity
import sk.talberel.recipe.search.ui.activities.SplashActivity
import sk.talberel.recipe.search.ui.fragments.SettingsFragment

internal class ActionObserver(
    private val kind: Int,
    private val target: Any,
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val activity = target as BaseBindingActivity
                // The cast throws ClassCastException if the emitted value is not a Boolean, and
                // the same holds in every branch.
                value as Boolean
                if (AdsManager.isAdFree()) {
                    if (activity.isLoaded) {
                        Toast.makeText(
                            activity,
                            R.string.ads_removed_forever,
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(activity, R.string.ads_removed_24, Toast.LENGTH_LONG).show()
                        val alarmManager =
                            activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        // 86400000 ms is 24 hours, so an emission at time T sets the alarm for T
                        // plus one day.
                        val triggerTime = System.currentTimeMillis() + 86400000
                        val intent = Intent(activity, AlarmReceiver::class.java).apply {
                            putExtra("id", 0L)
                            putExtra("type", "remove_ads")
                        }
                        // Request code 0 with the same receiver matches the earlier PendingIntent,
                        // so FLAG_UPDATE_CURRENT reuses it and set() replaces any pending removal
                        // alarm instead of adding a second one.
                        val pendingIntent = PendingIntent.getBroadcast(
                            activity, 0L.toInt(), intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        // set() is inexact on current Android, so the broadcast may arrive
                        // somewhat after the 24 hours.
                        alarmManager.set(
                            AlarmManager.RTC_WAKEUP,
                            triggerTime,
                            pendingIntent
                        )
                    }
                    // The ad references are cleared on both paths, before finish(), so the shared
                    // manager holds no ad for the screen that is closing.
                    val mgr = AdsManager.getApp()
                    mgr.interstitialAd = null
                    mgr.adLoader = null
                    mgr.nativeAd = null
                    // Observers of noAdsObservers run on this change.
                    mgr.noAdsObservers.value = true
                    activity.finish()
                }
            }
            1 -> {
                val activity = target as SplashActivity
                value as Boolean
                val lastUpdate = CookiePrefs.PREFS.getLong("last_update", 0L)
                // The app data is fetched again only after a day has passed
                if (lastUpdate + 86400000 > System.currentTimeMillis()) {
                    // Example: last_update 10 hours ago gives lastUpdate plus 24 hours still in
                    // the future, so only the cache is cleaned and no network call is made.
                    activity.launch { cleanImageCache(activity) }
                } else {
                    val request = JsonObject()
                    val appInfo = JsonPrimitive("sk.talberel.christmas.carols")
                    request.add("app", appInfo)
                    // The service is built on first use and stored on ApiClient, so later fetches
                    // reuse it.
                    if (ApiClient.apiService == null) {
                        ApiClient.apiService = Retrofit.Builder()
                            .baseUrl(ApiClient.baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(ApiService::class.java)
                    }
                    // enqueue returns at once and the response or failure goes to
                    // SplashResponseCallback on its own thread.
                    ApiClient.apiService!!.fetchAppData(request).enqueue(SplashResponseCallback(activity))
                }
            }
            2 -> {
                val activity = target as MainActivity
                value as Boolean
                // adsInitialized is checked first, so when both flags are true only action 0 is
                // posted after 1000 ms, and when neither is true nothing is posted.
                when {
                    FlavorAndroidApp.adsInitialized -> Handler(Looper.getMainLooper()).postDelayed(
                        MainDeferredAction(activity, 0), 1000L
                    )
                    FlavorAndroidApp.adsRequested -> Handler(Looper.getMainLooper()).postDelayed(
                        MainDeferredAction(activity, 1), 500L
                    )
                }
                // Both flags are reset after one emission, so a later emission posts no deferred
                // action unless something sets them again.
                FlavorAndroidApp.adsInitialized = false
                FlavorAndroidApp.adsRequested = false
                // The banner load runs on every emission, whatever the flags held.
                AdsManager.getApp()
                    .loadBannerAd(activity.binding.adViewContainer, activity.windowManager)
            }
            else -> {
                val fragment = target as SettingsFragment
                value as Boolean
                // show is true when the app is ad-free, and then all three ad-related rows are
                // hidden.
                val show = AdsManager.isAdFree()
                fragment.binding.removeAds.visibility = if (show) View.GONE else View.VISIBLE
                fragment.binding.adPreferences.visibility = if (show) View.GONE else View.VISIBLE
                fragment.binding.moreApps.visibility = if (show) View.GONE else View.VISIBLE
            }
        }
    }
}
