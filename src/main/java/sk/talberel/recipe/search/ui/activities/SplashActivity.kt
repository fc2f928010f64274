/*
 * Starts the launch flow. onCreate only attaches an ActionObserver of kind 1 to the app's ad-free
 * state. proceed routes by the stored privacy_accepted flag and finishes the splash, so Back does
 * not return to it. The activity is also a coroutine scope on IO, cancelled in onDestroy.
 */
package sk.talberel.recipe.search.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdsManager
import app.consent.CookiePrefs
import app.recipe.handlers.ActionObserver
import app.reminder.GiftRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import sk.talberel.christmas.carols.R

/**
 * Launcher. Once the billing answer tells whether ads are removed (ActionObserver kind 1), it
 * fetches the app data, cleans the image cache, loads the settings and asks for consent, then
 * goes on to the privacy screen until that was accepted, else to the main screen.
 */
class SplashActivity : AppCompatActivity(), CoroutineScope by CoroutineScope(Dispatchers.IO) {

    val viewModel: Lazy<GiftRepository> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        AdsManager.getApp().observeAdFree(this, ActionObserver(1, this))
    }

    fun proceed() {
        val accepted = CookiePrefs.PREFS.getBoolean("privacy_accepted", false)
        // A missing flag counts as not accepted, so a first launch goes to the privacy screen.
        val next = if (accepted) MainActivity::class.java else AcceptPrivacyActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope is this activity's own and not bound to its lifecycle, so it is cancelled here
        // by hand.
        cancel()
    }
}
