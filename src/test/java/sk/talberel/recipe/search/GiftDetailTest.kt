/*
 * Robolectric tests for the gift detail screen and the image viewer. Each test starts from
 * TestApp.reset in setUp. A gift is written through openGifts, then the detail activity is
 * launched with its id and name, and the tests wait on bound views before asserting. Started
 * activities are read one at a time from the application's shadow, and alarms and dialogs through
 * their own shadows. The viewer test builds ImageActivity from an intent holding two generated PNG
 * paths and reads each page's colour with the shared color helper.
 */
package sk.talberel.recipe.search

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.appcompat.app.AlertDialog
import app.ads.AdsManager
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.helpers.AlarmReceiver
import sk.talberel.recipe.search.ui.activities.GiftActivity
import sk.talberel.recipe.search.ui.activities.GiftDetailActivity
import sk.talberel.recipe.search.ui.activities.ImageActivity
import util.PriceFormatter

/** The gift detail, its buttons, and the image viewer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftDetailTest {
    @Before
    fun setUp() = TestApp.reset()

    /**
     * Read through a getter on each use rather than captured when the test class is built.
     */
    private val app get() = AdsManager.getApp()
    /**
     * Thirty days ahead is 30 × 86,400,000 = 2,592,000,000 ms, above Int's 2,147,483,647, so the L
     * suffix keeps the product a Long.
     */
    private val due = System.currentTimeMillis() + 30 * 86_400_000L

    /**
     * Gift id 3 with contact 5, the row TestContacts answers as Anna. The last argument, 1, is the
     * notify setting, and the default image is a blue PNG in filesDir.
     */
    private fun scarf(name: String = "Red scarf", price: Float = 12.5f, image: String = png("scarf.png", Color.BLUE)) =
        Gift(3, 5, name, image, "https://shop.example/scarf", price, "the soft one", due, 1)

    /**
     * Stores the gift and launches the detail screen with its id and name extras. It returns only
     * once the name view has text, so the bindings the caller reads are filled.
     */
    private fun detail(gift: Gift): GiftDetailActivity {
        runBlocking { openGifts().insert(gift) }
        val intent = Intent(app, GiftDetailActivity::class.java).putExtra("id", gift.id).putExtra("name", gift.name)
        return Robolectric.buildActivity(GiftDetailActivity::class.java, intent).setup().get().also { detail ->
            TestApp.idle(3000) { detail.binding.name.text.isNotEmpty() }
        }
    }

    /**
     * Each call takes the next queued started intent, so it must follow the click it checks. It is
     * null when nothing was started.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun theGiftIsShownAndFollowsItsChanges() {
        TestContacts.install()
        val detail = detail(scarf())
        val b = detail.binding
        // The gift image and contact photo load asynchronously: blue is the scarf PNG and red is
        // Anna's photo.
        TestApp.idle(3000) { color(b.image) == Color.BLUE && color(b.contactImage) == Color.RED }
        assertEquals(listOf("Red scarf", PriceFormatter.formatPrice(12.5f), PriceFormatter.formatDate(due), "https://shop.example/scarf", "the soft one", "Anna"),
            listOf(b.name, b.price, b.dueDate, b.link, b.description, b.contactName).map { it.text.toString() })
        assertEquals(listOf(View.VISIBLE, Color.BLUE, Color.RED), listOf(b.price.visibility, color(b.image), color(b.contactImage)))
        assertEquals("Red scarf", detail.supportActionBar!!.title)

        // Same id 3, so this replaces the shown gift, and the open screen must pick up the change
        // without being relaunched.
        runBlocking { openGifts().insert(scarf("Blue scarf", 0f)) }
        TestApp.idle(3000) { b.name.text.toString() == "Blue scarf" }
        assertEquals("Blue scarf", b.name.text.toString())
        // A price of 0 hides the price row, where 12.5 above left it VISIBLE.
        assertEquals(View.GONE, b.price.visibility)
    }

    @Test
    fun eachButtonDoesItsJobAndDeleteAsksFirst() {
        val gift = scarf()
        val detail = detail(gift)
        val b = detail.binding
        b.buttonOpen.performClick()
        started().let { assertEquals(Intent.ACTION_VIEW to gift.link, it.action to it.dataString) }
        b.buttonShare.performClick()
        // Share goes through a chooser, with the send intent inside it under EXTRA_INTENT. Its
        // text is the name, the raw price (12.5, not the formatted one), the link and the
        // description, one per line.
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "Red scarf\n12.5\nhttps://shop.example/scarf\nthe soft one", share.action to share.getStringExtra(Intent.EXTRA_TEXT))
        b.buttonEdit.performClick()
        started().let { assertEquals(listOf<Any?>(GiftActivity::class.java.name, 3L, "Red scarf"), listOf(it.component!!.className, it.getLongExtra("id", 0), it.getStringExtra("name"))) }
        b.buttonShop.performClick()
        // The name is query-encoded, so "Red scarf" becomes Red+scarf.
        assertEquals("https://google.com/search?tbm=shop&q=Red+scarf", started().dataString)
        b.image.performClick()
        // The single image goes as a plain string under both the images and selected_image keys.
        started().let { assertEquals(listOf<Any?>(ImageActivity::class.java.name, gift.image, gift.image), listOf(it.component!!.className, it.getStringExtra("images"), it.getStringExtra("selected_image"))) }

        // An alarm like gift 3's reminder is planted so deletion can be seen cancelling it.
        // PendingIntent matching ignores extras, so only the receiver and request code 3 count.
        val alarmManager = app.getSystemService(AlarmManager::class.java)!!
        val alarms = shadowOf(alarmManager)
        val reminder = Intent(app, AlarmReceiver::class.java).putExtra("id", 3L).putExtra("type", "custom")
        alarmManager.set(AlarmManager.RTC_WAKEUP, gift.reminderTime(),
            PendingIntent.getBroadcast(app, 3, reminder, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        // Clicks delete, answers the confirmation with the given button, then waits up to a second
        // for gift 3 to leave the database.
        fun delete(button: Int) {
            b.buttonDelete.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            TestApp.idle(1000) { runBlocking { openGifts().getGift(3) } == null }
        }
        // Refusing must leave the screen open, the gift stored and the planted alarm scheduled.
        delete(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(detail.isFinishing)
        assertEquals(1, alarms.scheduledAlarms.size)
        // Confirming finishes the screen, removes gift 3 and cancels its alarm.
        delete(DialogInterface.BUTTON_POSITIVE)
        assertTrue(detail.isFinishing)
        assertNull(runBlocking { openGifts().getGift(3) })
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun theViewerShowsTwoImagesAndItsIndicatorFollowsASwipe() {
        // Two 4×4 PNGs, red then green, with the first selected so the viewer opens on page 1.
        val images = arrayListOf(png("a.png", Color.RED), png("b.png", Color.GREEN))
        val intent = Intent(app, ImageActivity::class.java).putStringArrayListExtra("images", images).putExtra("selected_image", images[0])
        val viewer = Robolectric.buildActivity(ImageActivity::class.java, intent).setup().get()
        val pager = viewer.findViewById<ViewPager2>(R.id.pager)!!
        val indicator = viewer.findViewById<TextView>(R.id.page_indicator)!!
        // Finds the current page's fragment by the f<position> tag that FragmentStateAdapter gives
        // its fragments. It is null until that fragment is attached.
        fun page() = viewer.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view as ImageView?
        TestApp.idle(3000) { page()?.let(::color) == Color.RED }
        assertEquals("1 / 2", indicator.text.toString())
        assertTrue(TestApp.reachable(indicator))
        assertEquals(Color.RED, color(page()!!))

        pager.beginFakeDrag()
        // Dragging left by 60% of the width passes the halfway point, so releasing settles on the
        // second page.
        pager.fakeDragBy(pager.width * -0.6f)
        pager.endFakeDrag()
        TestApp.idle(3000) { page()?.let(::color) == Color.GREEN }
        assertEquals("2 / 2", indicator.text.toString())
        assertEquals(Color.GREEN, color(page()!!))
    }
}
