/*
 * Robolectric tests for MainActivity. They cover bottom-bar navigation with its action bar, FAB
 * and banner, the launch-time promo or app-open ad, the exit dialog with an optional native ad,
 * and the gift list grouped by contact. Each test resets through TestApp in setUp and builds the
 * activity through main, which idles half a second so the first fragment settles. The list test
 * clears the seeded gifts, serves contacts through the nested Phones provider and inserts four
 * gifts. It then follows rows, totals, clicks and deletion, reading images back with centerColor.
 */
package sk.talberel.recipe.search

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdsManager
import app.consent.NativeAdViewHolder
import app.ui.ExitAppDialogFragment
import com.google.android.gms.internal.ads.rd
import com.google.android.gms.internal.ads.xp
import kotlinx.coroutines.runBlocking
import model.Gift
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.db.FlavorDatabase
import sk.talberel.recipe.search.helpers.AlarmReceiver
import sk.talberel.recipe.search.ui.activities.GiftActivity
import sk.talberel.recipe.search.ui.activities.GiftDetailActivity
import sk.talberel.recipe.search.ui.activities.MainActivity
import sk.talberel.recipe.search.ui.activities.RemoveAdsActivity
import sk.talberel.recipe.search.ui.fragments.ShopItemFragment
import util.PriceFormatter
import java.io.File

/** The main screen, its exit dialog and the gift list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    @Before
    fun setUp() = TestApp.reset()

    private val app get() = AdsManager.getApp()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { TestApp.idle(500) }

    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun theBottomBarShowsGiftsAndSettingsTheBannerOnSettingsAndTheFabOpensANewGiftForm() {
        val main = main()
        val menu = main.binding.navView.menu
        // Only the gifts and settings tabs are shown. Recipes and timer are hidden but can still
        // be navigated to.
        val tabs = listOf(R.id.navigation_shop_item, R.id.navigation_recipes, R.id.navigation_timer, R.id.navigation_settings)
        assertEquals(listOf(true, false, false, true), tabs.map { menu.findItem(it).isVisible })
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val bar = main.supportActionBar!!
        val banner = main.binding.adViewContainer
        fun go(tab: Int, title: String, fab: Int, bannerShown: Int) {
            // Visible tabs are clicked like a user would; hidden ones can't be, so their
            // destination is navigated to directly.
            if (menu.findItem(tab).isVisible) main.findViewById<View>(tab)!!.performClick() else nav.navigate(tab)
            TestApp.idle(500)
            assertEquals(title, bar.title)
            // No destination shows the up arrow in the action bar.
            assertEquals(0, bar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
            assertEquals(fab, main.fabButton.visibility)
            assertEquals(bannerShown, banner.visibility)
        }
        // The banner appears only on settings, which is also the only destination that hides the
        // FAB.
        go(R.id.navigation_settings, "Settings", View.GONE, View.VISIBLE)
        assertEquals(listOf("Ad " + main.getString(R.string.banner_ad_id)), TestApp.texts(banner))
        go(R.id.navigation_shop_item, "Gifts", View.VISIBLE, View.GONE)

        main.fabButton.performClick()
        val form = started()
        assertEquals(GiftActivity::class.java.name, form.component!!.className)
        // No id extra, so the form opens as a new gift.
        assertFalse(form.hasExtra("id"))
        go(R.id.navigation_recipes, "Recipes", View.VISIBLE, View.GONE)
        go(R.id.navigation_timer, "Timer", View.VISIBLE, View.GONE)
    }

    @Test
    fun aPromoLaunchOpensRemoveAdsAfterASecondOrShowsTheAppOpenAdAfterHalfOne() {
        // With ads marked initialised, the launch waits: nothing starts at once, and
        // RemoveAdsActivity starts after a second.
        FlavorAndroidApp.adsInitialized = true
        main()
        assertNull(started())
        TestApp.idle(1000)
        assertEquals(RemoveAdsActivity::class.java.name, started().component!!.className)

        // Second launch with ads requested and an interstitialAd of type rd. It is still set at
        // 300 ms and cleared by 600 ms, and unlike the first launch no activity starts.
        FlavorAndroidApp.adsRequested = true
        app.interstitialAd = rd()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestApp.idle(300)
        assertTrue(app.interstitialAd != null)
        TestApp.idle(300)
        assertNull(app.interstitialAd) // shown
        assertNull(started())
    }

    @Test
    fun backOpensTheExitDialogWithTheCachedNativeAdCancelClosesItExitClosesTheApp() {
        val main = main()
        fun back(): ExitAppDialogFragment {
            main.onBackPressedDispatcher.onBackPressed()
            TestApp.idle(100)
            // Exactly one exit dialog fragment must be attached after a back press.
            return main.supportFragmentManager.fragments.filterIsInstance<ExitAppDialogFragment>().single()
        }
        // Without a cached native ad, the ad view is hidden and only the question and the two
        // buttons show.
        app.nativeAd = null
        var dialog = back()
        assertEquals(View.GONE, dialog.binding.nativeAdView.visibility)
        assertEquals(listOf("Do you really want to exit?", "Cancel", "Exit"), TestApp.texts(dialog.binding.root))
        dialog.binding.buttonCancel.performClick()
        TestApp.idle(100)
        assertTrue(main.supportFragmentManager.fragments.none { it is ExitAppDialogFragment })

        // A native ad of type xp built with this id. Its headline, body and call-to-action texts
        // carry the id.
        val id = "ca-app-pub-test/native"
        app.nativeAd = xp(id)
        dialog = back()
        assertEquals(listOf("Do you really want to exit?", "Headline $id", "Body $id", "Open $id", "Cancel", "Exit"),
            TestApp.texts(dialog.binding.root))
        assertEquals(View.VISIBLE, dialog.binding.adChoices.visibility)
        // The large button is registered as the ad view's call-to-action view.
        assertTrue(dialog.binding.nativeAdView.callToActionView === dialog.binding.callToActionBig)
        assertTrue(listOf(dialog.binding.buttonCancel, dialog.binding.buttonExit).all(TestApp::reachable))
        assertFalse(main.isFinishing)
        dialog.binding.buttonExit.performClick()
        assertTrue(main.isFinishing)
    }

    /** Phones of the test contacts, as the contacts provider answers a query on Phone._ID. */
    class Phones : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns the rows whose first value, as text, is among the selection arguments; with no
         * arguments the cursor is empty. Whole rows are added, so the projection must list three
         * columns: id, name, photo path.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply { rows.filter { it[0].toString() in args.orEmpty() }.forEach { addRow(it) } }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Shared by every instance and kept between tests, so the list test clears and refills
             * it.
             */
            val rows = mutableListOf<Array<Any>>()
        }
    }

    /**
     * Writes a solid-colour 4×4 PNG to app.filesDir/name, closes the stream through use, and
     * returns the path.
     */
    private fun png(name: String, color: Int) = File(app.filesDir, name).apply {
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /**
     * Renders the whole view to a bitmap of its size and reads the middle pixel. The view must be
     * laid out, since a zero width or height makes createBitmap throw.
     */
    private fun centerColor(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }.getPixel(view.width / 2, view.height / 2)

    /**
     * A 1000dp-tall screen fits all seven rows, so child index equals adapter position in the
     * getChildAt calls below.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    fun theGiftListGroupsFourGiftsByContactWithTotalsAndTheAdRowAndDeletesOneAfterAsking() {
        val db = FlavorDatabase.getInstance(app)
        // Waits for the seeded gifts first, so their background insert can't land after the delete
        // below.
        TestApp.idle(5000) { runBlocking { db.giftDao().getGift(2) } != null }
        db.openHelper.writableDatabase.execSQL("DELETE FROM gift")
        // Contacts come from Phones: 11 is Anna with a blue photo, and 12 is Ben with none.
        Robolectric.setupContentProvider(Phones::class.java, ContactsContract.AUTHORITY)
        Phones.rows.clear()
        Phones.rows += arrayOf<Any>(11L, "Anna", png("anna.png", Color.BLUE))
        Phones.rows += arrayOf<Any>(12L, "Ben", "")
        // With READ_CONTACTS granted, contact names and photos can be read for the group headers.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        // Anna gets Scarf (12.5) and Book (0), and Ben gets Ice skates (7.5) and Sled (0), due one
        // to four days out. The group totals are 12.5 and 7.5, or 20 overall.
        val gifts = listOf(Gift(0, 11, "Scarf", png("scarf.png", Color.RED), "", 12.5f, "", now + day, 1),
            Gift(0, 12, "Ice skates", "", "", 7.5f, "", now + 2 * day, 1),
            Gift(0, 11, "Book", "", "", 0f, "", now + 3 * day, 1),
            Gift(0, 12, "Sled", "", "", 0f, "", now + 4 * day, 1))
        // The returned ids follow the order of the gifts list.
        val ids = runBlocking { db.giftDao().insert(*gifts.toTypedArray()) }

        val main = main()
        val fragment = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ShopItemFragment
        val list = fragment.binding.list
        fun price(p: Float) = PriceFormatter.formatPrice(p)
        fun date(g: Int) = PriceFormatter.formatDate(gifts[g].expiryDate)
        fun rows() = (0 until list.adapter!!.itemCount).map { TestApp.texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }
        fun image(row: Int) = centerColor(list.getChildAt(row).findViewById<View>(R.id.image)!!)
        val ad = app.getString(R.string.native_ad_id).let { listOf("Headline $it", "Body $it", "Open $it") }
        // Seven rows are expected: two contact headers, four gifts and one ad. The images load
        // asynchronously.
        TestApp.idle(5000) { list.childCount == 7 && image(1) == Color.RED && image(0) == Color.BLUE }
        // The native ad loads after the list came, and is put in at position 3.
        assertEquals(listOf(listOf("Anna", price(12.5f)), listOf("Scarf", price(12.5f), date(0)), listOf("Book", date(2)), ad,
            listOf("Ben", price(7.5f)), listOf("Ice skates", price(7.5f), date(1)), listOf("Sled", date(3))), rows())
        assertEquals(listOf(Color.BLUE, Color.RED), listOf(image(0), image(1)))
        // A reused ad row bound to an ad with no icon shows none.
        val adRow = list.findViewHolderForAdapterPosition(3) as NativeAdViewHolder
        adRow.iconView.setImageDrawable(ColorDrawable(Color.RED))
        list.adapter!!.bindViewHolder(adRow, 3)
        assertNull(adRow.iconView.drawable)
        // 12.5 + 7.5 = 20, and the price-0 gifts add nothing.
        assertEquals(listOf("Total:", price(20f)), TestApp.texts(fragment.binding.totalPriceLayout))
        assertEquals(View.GONE, fragment.binding.emptyListBinding.emptyList.visibility)

        // Child 1 is Scarf, the first inserted gift, so the detail screen opens with ids[0].
        list.getChildAt(1).performClick()
        assertEquals(GiftDetailActivity::class.java.name to ids[0], started().let { it.component!!.className to it.getLongExtra("id", 0) })
        // Child 5 is Ice skates, and its space is encoded as + in the search query.
        list.getChildAt(5).findViewById<View>(R.id.button_google)!!.performClick()
        assertEquals("https://google.com/search?tbm=shop&q=Ice+skates", started().dataString)

        val alarmManager = app.getSystemService(AlarmManager::class.java)!!
        val alarms = shadowOf(alarmManager)
        // An alarm for Ice skates, with its id as the request code, planted so deleting it can be
        // seen cancelling it.
        val alarm = PendingIntent.getBroadcast(app, ids[1].toInt(), Intent(app, AlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
        alarmManager.set(AlarmManager.RTC_WAKEUP, now + day, alarm)
        list.getChildAt(5).findViewById<View>(R.id.button_more)!!.performClick()
        (shadowOf(app).latestPopupWindow.contentView as ListView).performItemClick(null, 0, 0)
        TestApp.idle(300)
        assertEquals(1, alarms.scheduledAlarms.size)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With Ice skates gone there are six rows. Ben's header has no price because his remaining
        // total is 0, and the overall total drops to 12.5.
        TestApp.idle(3000) { list.adapter!!.itemCount == 6 }
        assertEquals(listOf(listOf("Anna", price(12.5f)), listOf("Scarf", price(12.5f), date(0)), listOf("Book", date(2)), ad,
            listOf("Ben"), listOf("Sled", date(3))), rows())
        assertEquals(listOf("Total:", price(12.5f)), TestApp.texts(fragment.binding.totalPriceLayout))
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertNull(runBlocking { db.giftDao().getGift(ids[1]) })

        // Removes the other three through the dao using blank gifts that carry only the ids. The
        // list then empties, ad row included, and shows the empty view with the total hidden.
        runBlocking { listOf(0, 2, 3).forEach { db.giftDao().delete(Gift().apply { id = ids[it] }) } }
        TestApp.idle(3000) { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, fragment.binding.emptyListBinding.emptyList.visibility)
        assertEquals(View.GONE, fragment.binding.totalPriceLayout.visibility)
    }
}
