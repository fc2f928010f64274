/*
 * Drives the first launch under Robolectric. Each test starts SplashActivity and checks where it
 * leads and what it leaves in the database, the shared preferences and the images folder, or works
 * the privacy screen and its cookie dialog directly. TestApp.reset runs before each test. splash()
 * is the shared step; it returns the class name of the screen the splash started.
 */
package sk.talberel.recipe.search

import android.text.Spanned
import android.widget.Button
import android.widget.TextView
import app.consent.CookiePrefs
import app.consent.ImagesDir
import app.recipe.handlers.PrivacyLinkSpan
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import model.Gift
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.db.FlavorDatabase
import sk.talberel.recipe.search.ui.activities.AcceptPrivacyActivity
import sk.talberel.recipe.search.ui.activities.MainActivity
import sk.talberel.recipe.search.ui.activities.SplashActivity
import java.io.File

/** The splash with the app data and consent, the privacy screen and its cookie settings. */
@RunWith(RobolectricTestRunner::class)
class FirstLaunchTest {
    /**
     * The application under test, read again on every use and cast to FlavorAndroidApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as FlavorAndroidApp

    @Before
    fun setUp() = TestApp.reset()

    /** Starts the splash and runs it until it moves on; returns the screen it asked for. */
    private fun splash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestApp.idle(5000) { splash.isFinishing }
        // nextStartedActivity takes the oldest recorded start off the queue, so two splash() calls
        // in one test each read their own launch.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className
    }

    private fun categories(): List<String> =
        FlavorDatabase.getInstance(app).openHelper.readableDatabase.query("SELECT name FROM video_category").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    @Test
    fun splashFetchesTheAppDataWhenStaleAndCleansTheImagesEitherWay() {
        val db = FlavorDatabase.getInstance(app)
        // A stale category row; the later check that exactly two rows remain shows that the fetch
        // replaced it.
        db.openHelper.writableDatabase.execSQL("INSERT INTO video_category (name, image) VALUES ('Old', 'old.jpg')")
        val kept = File(ImagesDir.IMAGES_DIR, "kept.jpg")
        // Only kept.jpg is named by a gift row, so it must survive the image clean-up while
        // orphan.jpg must go.
        runBlocking { db.giftDao().insert(Gift().apply { name = "Sled"; image = kept.absolutePath }) }
        val orphan = File(ImagesDir.IMAGES_DIR, "orphan.jpg")
        // Recreates the folder and both files, so each launch starts with the orphan present.
        fun images() = ImagesDir.IMAGES_DIR.apply { mkdirs() }.also { kept.writeText("k"); orphan.writeText("o") }
        val start = System.currentTimeMillis()
        images()
        // A last_update two days back (2 × 86,400,000 ms) counts as stale; launchCount 0 and
        // interval 9 let the test see the server's values replace the stored ones.
        CookiePrefs.PREFS.edit().putString("settings", "{\"launchCount\":0,\"interval\":9}")
            .putLong("last_update", start - 2 * 86400000L).commit()
        splash()
        // The category rows can arrive after the splash has moved on, so the test waits for them.
        TestApp.idle(3000) { categories().size == 2 }
        assertEquals(listOf("Christmas carols", "Christmas songs"), categories().sorted())
        // A last_update at or after the test's start shows the fetch ran.
        assertTrue(CookiePrefs.PREFS.getLong("last_update", 0) >= start)
        // The server's settings (interval 3) replaced the stored ones; this launch is counted.
        assertEquals("{\"launchCount\":1,\"interval\":3}", CookiePrefs.PREFS.getString("settings", ""))
        // The launch that fetched leaves adsInitialized set and adsRequested clear; the launch
        // below expects the reverse.
        assertTrue(FlavorAndroidApp.adsInitialized && !FlavorAndroidApp.adsRequested)
        assertTrue(kept.exists() && !orphan.exists())

        // A fresh last_update: no fetch (last_update stays), the images are cleaned all the same.
        images()
        // One minute old counts as fresh, so no fetch runs and the value must come back unchanged.
        CookiePrefs.PREFS.edit().putLong("last_update", start - 60000).commit()
        splash()
        assertEquals(start - 60000, CookiePrefs.PREFS.getLong("last_update", 0))
        // interval 3 from the first fetch is kept, and launchCount goes from 1 to 2.
        assertEquals("{\"launchCount\":2,\"interval\":3}", CookiePrefs.PREFS.getString("settings", ""))
        assertTrue(!FlavorAndroidApp.adsInitialized && FlavorAndroidApp.adsRequested)
        assertTrue(kept.exists() && !orphan.exists())
    }

    @Test
    fun consentObtainedInitializesTheAdsAndLoadsTheAppOpenAdOthersMoveOnAtOnce() {
        fun promoLaunch(status: Int): String {
            // Each run sets the status, then stores launchCount 1 and a fresh last_update, so no
            // fetch runs and both runs start alike.
            t5.t0_2.status = status
            CookiePrefs.PREFS.edit().putString("settings", "{\"launchCount\":1,\"interval\":3}")
                .putLong("last_update", System.currentTimeMillis()).commit()
            return splash()
        }
        // Both runs go to the privacy screen: status 1 leaves ads off with no interstitial, and
        // status 3 enables ads and loads one.
        assertEquals(AcceptPrivacyActivity::class.java.name, promoLaunch(1))
        assertFalse(app.adsEnabled)
        assertNull(app.interstitialAd)
        assertEquals(AcceptPrivacyActivity::class.java.name, promoLaunch(3))
        assertTrue(app.adsEnabled)
        assertNotNull(app.interstitialAd)
    }

    @Test
    fun nextOnThePrivacyScreenOpensTheMainScreenAndLaterLaunchesSkipIt() {
        // The last activity that follow returns must be the privacy screen.
        val privacy = TestApp.follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get()).last()
        assertTrue(privacy is AcceptPrivacyActivity)
        privacy.findViewById<Button>(R.id.button_next)!!.performClick()
        // Next finishes the privacy screen and starts MainActivity.
        assertTrue(privacy.isFinishing)
        assertTrue(TestApp.next() is MainActivity)
        // A second splash now goes straight to MainActivity, so Next must have stored
        // privacy_accepted, the flag proceed reads.
        assertEquals(MainActivity::class.java.name, splash())
    }

    @Test
    fun cookieChoicesAreSavedAtOnceAndKeptInStep() {
        val privacy = Robolectric.buildActivity(AcceptPrivacyActivity::class.java).setup().get()
        val link = privacy.findViewById<TextView>(R.id.privacy_text_2)!!
        (link.text as Spanned).getSpans(0, link.text.length, PrivacyLinkSpan::class.java).single().onClick(link)
        // Clicking the one PrivacyLinkSpan must have built and shown the cookie dialog.
        val dialog = privacy.cookieDialog!!
        assertTrue(dialog.isShowing)
        val list = dialog.listView
        val analytics = FirebaseAnalytics.getInstance(privacy).a
        // The click passes the list view, a position and an id; the checks after each click show
        // that position 1 is the marketing row and position 0 the analytical row.
        list.performItemClick(list, 1, 1) // marketing on: analytical on too
        assertTrue(CookiePrefs.PREFS.getBoolean("marketing_cookies_enabled", false))
        assertTrue(CookiePrefs.PREFS.getBoolean("analytical_cookies_enabled", false))
        // The checked rows and the analytics settings follow each click at once, before the dialog
        // is closed.
        assertTrue(list.isItemChecked(0) && analytics.collectionEnabled!!)
        assertEquals("true", analytics.userProperties["allow_personalized_ads"])
        list.performItemClick(list, 0, 0) // analytical off: marketing off too
        assertFalse(CookiePrefs.PREFS.getBoolean("analytical_cookies_enabled", true))
        assertFalse(CookiePrefs.PREFS.getBoolean("marketing_cookies_enabled", true))
        assertFalse(list.isItemChecked(1) || analytics.collectionEnabled!!)
        assertEquals("false", analytics.userProperties["allow_personalized_ads"])
        dialog.dismiss()
        // Lets the dismiss handling run before the accepted flag is read.
        TestApp.idle(100)
        // Closing the cookie dialog counts as accepting on the privacy screen.
        assertTrue(privacy.accepted)
    }
}
