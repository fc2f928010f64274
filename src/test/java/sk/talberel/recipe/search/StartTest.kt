/*
 * Launches SplashActivity and uses TestApp.follow to collect each activity the app starts in turn,
 * then checks that chain. Preferences written before the launch choose the path: without
 * privacy_accepted the chain stops at AcceptPrivacyActivity, and with it the chain ends at
 * MainActivity, showing the seed gifts.
 */
package sk.talberel.recipe.search

import app.consent.CookiePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import sk.talberel.recipe.search.ui.activities.AcceptPrivacyActivity
import sk.talberel.recipe.search.ui.activities.MainActivity
import sk.talberel.recipe.search.ui.activities.SplashActivity

/**
 * The start: the app and its launcher activity, followed screen by screen (README's start command
 * prints each and saves a PNG of each under target/start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun aFirstLaunchReachesThePrivacyScreen() {
        val screens = TestApp.follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertEquals(listOf(SplashActivity::class.java, AcceptPrivacyActivity::class.java), screens.map { it.javaClass })
    }

    @Test
    fun aLaunchAfterAcceptingReachesTheGiftListWithTheSeedGifts() {
        CookiePrefs.putCookieFlag("privacy_accepted", true)
        // The third launch, with the app data of today: neither promo screen opens on top.
        CookiePrefs.PREFS.edit().putString("settings", "{\"launchCount\":2,\"interval\":3}")
            .putLong("last_update", System.currentTimeMillis()).commit()
        // follow waits up to four seconds per screen, so the chain ends at the first activity that
        // opens no other.
        val screens = TestApp.follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        val main = screens.last()
        assertEquals(MainActivity::class.java, main.javaClass)
        // The gift names are polled for up to three seconds before the full check, since they are
        // not yet shown when the chain ends.
        TestApp.idle(3000) { TestApp.texts(main.window.decorView).contains("Remote Car") }
        val texts = TestApp.texts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Bicycle", "Remote Car")))
    }
}
