/*
 * Checks the settings tab and RemoveAdsActivity under Robolectric, with each test choosing the
 * outcome through BillingClient.addPurchase and the loadFails and videoWatched flags. Most checks
 * click something and then read the intent the app asked to start from the shadow application.
 * Others run TestApp.idle and then read the app's adLoader, noAdsObservers, preferences, toasts
 * and scheduled alarms. A purchase is expected to be acknowledged and kept as a lasting flag. A
 * watched video instead records a time and schedules an alarm one day ahead, and AlarmReceiver
 * decides from that time whether to post the expiry notice.
 */
package sk.talberel.recipe.search

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import app.consent.CookiePrefs
import com.android.billingclient.api.BillingClient
import com.google.android.gms.internal.ads.qm
import com.google.android.gms.internal.ads.ts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.helpers.AlarmReceiver
import sk.talberel.recipe.search.ui.activities.MainActivity
import sk.talberel.recipe.search.ui.activities.RemoveAdsActivity

/** Settings, removing ads by purchase or by a rewarded video, the expiry notice and Back. */
@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {
    /**
     * Cast to FlavorAndroidApp to reach its ad fields; the cast fails if the test runs under
     * another Application class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as FlavorAndroidApp

    @Before
    fun setUp() = TestApp.reset()

    /**
     * Each call consumes one started intent and gives null when none is left, so every click is
     * paired with exactly one call.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Builds the screen and gives it 300 ms of looper time, so its startup work settles before a
     * test clicks.
     */
    private fun removeAdsScreen(): RemoveAdsActivity =
        Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get().also { TestApp.idle(300) }

    /**
     * Either way of removing ads must leave adLoader empty, noAdsObservers true and the screen
     * finishing.
     */
    private fun assertAdsDroppedAndScreenClosed(screen: RemoveAdsActivity) {
        assertNull(app.adLoader)
        assertEquals(true, app.noAdsObservers.value)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun eachSettingsRowOpensItsPageAndTheAdRowsHideAfterAPurchase() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A click on the bottom navigation item switches to the settings tab.
        main.findViewById<View>(R.id.navigation_settings)!!.performClick()
        TestApp.idle(500)
        fun row(id: Int) = main.findViewById<View>(id)!!
        val banner = main.binding.adViewContainer

        row(R.id.cookies_settings).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The banner hides while the cookie dialog shows, and comes back after dismiss once the
        // looper runs.
        assertEquals(View.GONE, banner.visibility)
        dialog.dismiss()
        TestApp.idle(100)
        assertEquals(View.VISIBLE, banner.visibility)

        row(R.id.privacy_policy).performClick()
        assertEquals("https://example.com/privacy", started().dataString)
        row(R.id.terms_of_use).performClick()
        assertEquals("https://example.com/terms", started().dataString)
        row(R.id.contact_us).performClick()
        // The started intent carries the mail intent in EXTRA_INTENT; the scheme-specific part of
        // its data is the address.
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "support@example.com", mail.action to mail.data!!.schemeSpecificPart)

        row(R.id.ad_preferences).performClick()
        // Ad preferences also hide the banner, until 100 ms of looper time have passed.
        assertEquals(View.GONE, banner.visibility)
        TestApp.idle(100)
        assertEquals(View.VISIBLE, banner.visibility)

        row(R.id.more_apps).performClick()
        assertEquals("market", started().data!!.scheme)
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as on a device.
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"))
        // Only a browser answers: the market intent fails and the web page opens.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser" } })
        row(R.id.more_apps).performClick()
        assertEquals(web.dataString, started().dataString)
        // Turned off again, so later starts need no resolver entry.
        shadowOf(app).checkActivities(false)

        // reachable scrolls the row into view and checks that all of it shows on this screen size.
        assertTrue(TestApp.reachable(row(R.id.remove_ads)))
        row(R.id.remove_ads).performClick()
        assertEquals(RemoveAdsActivity::class.java.name, started().component!!.className)

        // Once a no_ads purchase exists, every ad-related row hides, while the legal rows stay.
        BillingClient.addPurchase("no_ads")
        TestApp.idle(300)
        for (id in listOf(R.id.remove_ads, R.id.ad_preferences, R.id.more_apps)) assertEquals(View.GONE, row(id).visibility)
        assertEquals(View.VISIBLE, row(R.id.privacy_policy).visibility)
    }

    @Test
    fun unpaidChangesNothingAndAPurchaseRemovesAdsForever() {
        val screen = removeAdsScreen()
        app.adLoader = qm() // an interstitial in the cache
        screen.getBinding().purchaseButton.performClick()
        TestApp.idle(300)
        // Starting the flow only records the product asked for in lastFlow; with no purchase yet,
        // no flag, toast or close follows.
        assertEquals("no_ads", BillingClient.lastFlow)
        assertFalse(screen.isFinishing)
        assertNull(ShadowToast.getLatestToast())
        assertFalse(CookiePrefs.PREFS.getBoolean("remove_ads_purchased", false))

        val purchase = BillingClient.addPurchase("no_ads")
        TestApp.idle(300)
        // The purchase must end up acknowledged by the app before the flag and toast are checked.
        assertTrue(purchase.c.getBoolean("acknowledged"))
        assertTrue(CookiePrefs.PREFS.getBoolean("remove_ads_purchased", false))
        assertEquals(app.getString(R.string.ads_removed_forever), ShadowToast.getTextOfLatestToast())
        assertAdsDroppedAndScreenClosed(screen)
    }

    @Test
    fun aFailedLoadToastsAndAWatchedVideoRemovesAdsFor24Hours() {
        val screen = removeAdsScreen()
        val buttons = screen.getBinding().let { listOf(it.purchaseButton, it.rewardedButton) }
        // With loadFails set, the load fails; both buttons are disabled during the load and come
        // back with the failure toast.
        ts.loadFails = true
        buttons[1].performClick()
        // Both buttons disable at once on the click, before any looper time passes.
        assertTrue(buttons.none { it.isEnabled })
        TestApp.idle(300)
        assertEquals(app.getString(R.string.rewarded_video_failed_load), ShadowToast.getTextOfLatestToast())
        assertTrue(buttons.all { it.isEnabled })

        ts.loadFails = false
        ts.videoWatched = true
        buttons[0].performClick() // a purchase flow the user leaves unpaid first
        app.adLoader = qm() // an interstitial in the cache
        buttons[1].performClick()
        assertTrue(buttons.none { it.isEnabled })
        TestApp.idle(300)
        assertTrue(buttons.all { it.isEnabled })
        assertEquals(app.getString(R.string.ads_removed_24), ShadowToast.getTextOfLatestToast())
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // The alarm fires a day from now: 86,400,000 ms is 24 hours, with 5 seconds allowed for
        // time spent in the test.
        assertEquals(System.currentTimeMillis() + 86_400_000.0, alarm.triggerAtTime.toDouble(), 5_000.0)
        // The alarm carries type remove_ads, the same extra that the receiver test sends.
        assertEquals("remove_ads", shadowOf(alarm.operation).savedIntent.getStringExtra("type"))
        assertAdsDroppedAndScreenClosed(screen)
    }

    @Test
    fun theRemoveAdsAlarmPostsTheExpiryNoticeOnlyWhenAdsAreBack() {
        val alarm = Intent(app, AlarmReceiver::class.java).putExtra("id", 0L).putExtra("type", "remove_ads")
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A reward one second old still runs, so the receiver posts nothing.
        CookiePrefs.PREFS.edit().putLong("remove_ads_rewarded", System.currentTimeMillis() - 1000).commit()
        AlarmReceiver().onReceive(app, alarm)
        assertEquals(0, notices.size())

        // 86,401,000 ms back is one day and one second, past the 24 hours, so the notice is
        // posted.
        CookiePrefs.PREFS.edit().putLong("remove_ads_rewarded", System.currentTimeMillis() - 86_401_000).commit()
        AlarmReceiver().onReceive(app, alarm)
        val notice = notices.allNotifications.single()
        assertEquals(app.getString(R.string.remove_ads_expired), shadowOf(notice).contentTitle)
        // Tapping the notice opens the remove ads screen.
        notice.contentIntent.send()
        assertTrue(TestApp.next() is RemoveAdsActivity)
    }

    @Test
    fun backClosesTheScreenAfterALoadedInterstitial() {
        var screen = removeAdsScreen()
        screen.onBackPressedDispatcher.onBackPressed()
        // With no ad cached, Back finishes the screen at once.
        assertTrue(screen.isFinishing)

        screen = removeAdsScreen()
        app.adLoader = qm() // an interstitial in the cache
        // With an ad cached, Back uses it up, and the screen closes only after the looper runs.
        screen.onBackPressedDispatcher.onBackPressed()
        assertNull(app.adLoader)
        assertFalse(screen.isFinishing)
        TestApp.idle(100)
        assertTrue(screen.isFinishing)
    }
}
