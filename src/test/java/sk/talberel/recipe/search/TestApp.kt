/*
 * Every test class here uses these helpers: reset runs from each @Before, while idle, next and
 * follow drive the app as a running device would. idle alternates real sleeps with advances of the
 * paused main looper's clock, so that both background threads and posted or delayed main-thread
 * work make progress. next and follow turn the intents the app started into live activities, and
 * show, reachable and texts read what the screens draw.
 */
package sk.talberel.recipe.search

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.ApiClient
import app.consent.CookiePrefs
import com.android.billingclient.api.BillingClient
import com.google.android.gms.internal.ads.ts
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DataServer
import sk.talberel.recipe.search.db.MainDatabase
import java.io.File
import java.time.Duration

/**
 * Test support: the app's statics back to a first launch, the data server stand-in on loopback,
 * and a driver that lets the main looper and the background work run like the device would.
 */
object TestApp {
    /** Clears what a Robolectric sandbox keeps between tests, and points the app at the data server. */
    fun reset() {
        CookiePrefs.PREFS.edit().clear().commit()
        // Closes the previous test's database and clears the field, so no open instance is carried
        // into this test.
        MainDatabase.instance?.close()
        MainDatabase.instance = null
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null) // holds the first test's app (its data dir)
        FlavorAndroidApp.adsInitialized = false
        FlavorAndroidApp.adsRequested = false
        ApiClient.apiService = null
        t5.t0_2.status = 1
        ts.videoWatched = false
        ts.loadFails = false
        BillingClient.purchases.clear()
        // DataServer.start is given port 0 and its result goes into the property, so the base URL
        // follows whatever port it returns; a return of 41234, for example, points the app at port
        // 41234 on loopback.
        System.setProperty("api.base.url", "http://127.0.0.1:${DataServer.start(0)}/api/")
    }

    /** Runs the main looper, letting [ms] of clock pass in steps, until [done] or the time is up. */
    fun idle(ms: Long = 3000, done: () -> Boolean = { false }) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        // Each pass runs due work, sleeps 20 ms of real time so background threads can finish and
        // post back, then advances the clock 50 ms. Only the 50 ms steps count against the budget,
        // so idle(500) makes at most 10 passes. done is checked before each pass, so a condition
        // that is already true skips the loop.
        while (left > 0 && !done()) {
            looper.idle()
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(50))
            left -= 50
        }
        // One last idle runs whatever the final step or the met condition has posted.
        looper.idle()
    }

    /** Starts the activity the app asked for last, as the system would, or null when none. */
    fun next(): Activity? {
        // Consumes the intent, so each started activity is built once; an intent without a
        // component throws at the !!.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // Passing the intent lets the new activity read its extras, as when the system launches
        // it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Follows the app from [first] through each screen it opens, until one stays; prints and saves each. */
    fun follow(first: Activity): List<Activity> {
        val screens = mutableListOf(first)
        while (true) {
            var opened: Activity? = null
            // next() runs inside the condition, so the first activity opened within four seconds
            // ends the wait and is kept in opened.
            idle(4000) { next()?.also { opened = it } != null }
            // The screen is saved after the wait, so its PNG shows it settled; when nothing
            // opened, the list returns with that screen last.
            show(screens.last())
            screens += opened ?: return screens
        }
    }

    /**
     * Counts across the whole run, since reset does not touch it, so file numbers keep rising from
     * one test to the next.
     */
    private var shown = 0

    /** Prints the screen's activity and saves a PNG of it under target/start. */
    fun show(activity: Activity) {
        val number = ++shown
        println("Screen $number: ${activity.javaClass.simpleName}")
        val view = activity.window.decorView
        // Sizes are raised to at least 1 because createBitmap throws on a zero width or height, as
        // with a window not yet laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/start").apply { mkdirs() }
        File(dir, "$number-${activity.javaClass.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Scrolls [view] into sight as a user would; whether all of it then shows in its window, sized above 0. */
    fun reachable(view: View): Boolean {
        // Passing true asks for the scroll without animation, so one short idle settles it.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle(100)
        val shown = Rect()
        // A view clipped by its scroller or window gives a smaller rect, for example 40 of 48 px
        // tall, and counts as unreachable.
        return view.getGlobalVisibleRect(shown) && shown.width() == view.width && shown.height() == view.height
    }

    /** Every visible text under [view]. */
    fun texts(view: View): List<String> = when {
        // A hidden or gone group hides its whole subtree, so none of its texts are collected;
        // buttons count as text, being TextViews.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
