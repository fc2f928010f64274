/*
 * Hosts the main navigation screen and its ad-consent step. In onCreate it inflates the layout and
 * links both the action bar and the bottom navigation to the NavController. It then hides the
 * timer and recipes menu items and registers the destination, FAB and back-press listeners, each
 * of which receives this activity. Last, unless the app is ad-free, it either shows the consent
 * form at once or observes the ad-free state first, depending on the consent status.
 * setAdViewVisible reads binding, so it works only after onCreate has assigned it.
 */
package sk.talberel.recipe.search.ui.activities

import app.ads.AdsManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import callbacks.BackCallback
import app.ui.listeners.ButtonClickListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.consent.ConsentFormDialog
import app.dao.DependencyFactory
import app.recipe.handlers.ActionObserver
import app.recipe.handlers.BaseActivity
import app.recipe.handlers.MainNavigationListener
import app.ads.listeners.SplashRouter
import sk.talberel.christmas.carols.R

class MainActivity : BaseActivity() {

    /**
     * This is assigned in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DependencyFactory
    private lateinit var navHostFragment: NavHostFragment

    @JvmField val topLevelDestinationIds = listOf(
        R.id.navigation_shop_item,
        R.id.navigation_recipes,
        R.id.navigation_timer
    )
    @JvmField val settingsDestinationIds = listOf(
        R.id.navigation_settings
    )

    lateinit var fabButton: FloatingActionButton
    /**
     * The callback is built when the activity is constructed but only takes effect once onCreate
     * registers it.
     */
    private val backPressedCallback: OnBackPressedCallback = BackCallback(this)
    /**
     * It is bound to the main looper, so anything posted through it runs on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DependencyFactory.inflate(layoutInflater)
        setContentView(binding.root)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The app bar shows no Up arrow on these four destinations, since they are all treated as
        // top level.
        val config = AppBarConfiguration(
            setOf(
                R.id.navigation_shop_item,
                R.id.navigation_recipes,
                R.id.navigation_timer,
                R.id.navigation_settings
            )
        )
        setupActionBarWithNavController(navController, config)
        // Initialize BottomNavigationView and other navigation components

        binding.navView.setupWithNavController(navController)

        // Initialize remaining UI components
        binding.navView.menu.findItem(R.id.navigation_timer).isVisible = false
        // Hiding these items removes them from the bottom bar only. The destinations stay in the
        // graph and can still be reached through the NavController.
        binding.navView.menu.findItem(R.id.navigation_recipes).isVisible = false
        // Set up destination change listener
        navController.addOnDestinationChangedListener(MainNavigationListener(this))


        // Initialize FAB click listener
        fabButton = findViewById<FloatingActionButton>(R.id.fab_button)!!
        fabButton.setOnClickListener(ButtonClickListener(5, this))


        // Because this activity is passed as the lifecycle owner, the callback is enabled only
        // while the activity is started and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Initialize consent form for non-ad-free version
        if (!AdsManager.isAdFree()) {
            val consentInfo = AdsManager.getApp().consentInfo
            // The cast throws if consentInfo is not a ConsentFormDialog. Status 2 shows the form at
            // once; any other status requests consent first.
            if ((consentInfo as ConsentFormDialog).consentStatus == 2) {
                // The router is given the consent object, the integer 2 and this activity.
                consentInfo.show(this, SplashRouter(
                    consentInfo,
                    2,
                    this
                )
                )
            } else {
                // This observer is bound to this activity's lifecycle, so it stops receiving
                // updates once the activity is destroyed.
                AdsManager.getApp().observeAdFree(this, ActionObserver(2, this))
            }
        }
    }

    fun setAdViewVisible(visible: Boolean) {
        // GONE, unlike INVISIBLE, also gives up the container's layout space.
        binding.adViewContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
