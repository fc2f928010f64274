/*
 * Robolectric tests for the gift form: loading an existing or new gift, validation, picking an
 * image and a contact, saving with a reminder alarm, and the notification that alarm posts. Each
 * test resets through TestApp and builds GiftActivity with optional id and name extras through
 * form. It then drives the form by clicking views and answering dialogs and result intents through
 * shadows. The helpers after the class are also used by the other test files. openGifts waits for
 * the database's seed gifts, and the tests rely on this to expect id 3 for the first new gift. png
 * and pngBytes write solid-colour images, color reads a shown image's centre, and TestContacts
 * serves contacts.
 */
package sk.talberel.recipe.search

import android.Manifest.permission.READ_CONTACTS
import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.ads.AdsManager
import app.consent.ImagesDir
import app.dao.GiftDao
import com.google.android.gms.internal.ads.qm
import com.karumi.dexter.DexterActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.db.FlavorDatabase
import sk.talberel.recipe.search.helpers.AlarmReceiver
import sk.talberel.recipe.search.ui.activities.GiftActivity
import sk.talberel.recipe.search.ui.activities.GiftDetailActivity
import util.PriceFormatter
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar

/** The gift form, saving a gift with its reminder, and the reminder's notification. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftFormTest {
    @Before
    fun setUp() = TestApp.reset()

    private val app get() = AdsManager.getApp()
    /**
     * One day in ms, as a Long, so 30 * day (2,592,000,000) does not overflow Int.
     */
    private val day = 86_400_000L

    /**
     * A null name is still put as an extra, while the id is put only when given; without it the
     * form starts a new gift. Returns once form.gift is loaded.
     */
    private fun form(id: Long? = null, name: String? = null): GiftActivity {
        val intent = Intent(app, GiftActivity::class.java).putExtra("name", name)
        if (id != null) intent.putExtra("id", id)
        return Robolectric.buildActivity(GiftActivity::class.java, intent).setup().get().also { form -> TestApp.idle(3000) { form.gift != null } }
    }

    /** Picks [days] from now in the due date's picker. */
    private fun pickDueDate(form: GiftActivity, days: Int) {
        form.binding.dueDate.performClick()
        // Today plus the given days in the local calendar. Adding to DAY_OF_MONTH rolls over
        // months and years, so 40 days works too.
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH]) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A short idle lets the picked date reach the form before the caller continues.
        TestApp.idle(100)
    }

    private fun save(form: GiftActivity) = form.binding.buttonsLayout.saveButton.performClick()

    @Test
    fun anExistingGiftFillsTheFormAndANewOneStartsEmpty() {
        TestContacts.install()
        val due = System.currentTimeMillis() + 30 * day
        // Stored with contact 5 and notify setting 2. insert returns the new ids, and this takes
        // the only one.
        val id = runBlocking { openGifts().insert(Gift(0, 5, "Scarf", png("scarf.png", Color.BLUE), "https://shop.example/scarf", 12.5f, "the red one", due, 2))[0] }
        val form = form(id, "Scarf")
        val b = form.binding
        TestApp.idle(3000) { color(b.imageThumb) == Color.BLUE && color(b.contactImage) == Color.RED }
        assertEquals(listOf("Scarf", "12.5", "https://shop.example/scarf", "the red one", PriceFormatter.formatDate(due), "Anna", "Save"),
            listOf(b.name, b.price, b.link, b.description, b.dueDate, b.contactName, b.buttonsLayout.saveButton).map { it.text.toString() })
        // The spinner position follows the notify setting here: 2 gives 2, as setSelection(1)
        // gives notifyDays 1 in saveNewGift. An existing gift also shows its image and an icon on
        // the save button.
        assertEquals(listOf(2, View.VISIBLE, Color.BLUE, Color.RED, true),
            listOf(b.spinner.selectedItemPosition, b.imageLayout.visibility, color(b.imageThumb), color(b.contactImage), b.buttonsLayout.saveButton.icon != null))
        assertEquals("Scarf", form.supportActionBar!!.title)

        // With no id the form starts blank: "Add" with no icon, no image row, the first spinner
        // entry and the app name as title.
        val empty = form()
        val e = empty.binding
        assertEquals(listOf("", "", "", "", "", "Add"), listOf(e.name, e.price, e.link, e.description, e.dueDate, e.buttonsLayout.saveButton).map { it.text.toString() })
        assertEquals(listOf(View.GONE, 0, null), listOf(e.imageLayout.visibility, e.spinner.selectedItemPosition, e.buttonsLayout.saveButton.icon))
        assertEquals(app.getString(R.string.app_name), empty.supportActionBar!!.title)
    }

    @Test
    fun anEmptyNameOrAPastReminderShowsItsErrorAndSavesNothing() {
        TestContacts.install()
        val gifts = openGifts()
        // A valid stored gift due in 30 days, so any error below comes from the edits, not from
        // the data.
        val id = runBlocking { gifts.insert(Gift(0, 5, "Scarf", "", "", 0f, "", System.currentTimeMillis() + 30 * day, 1))[0] }
        val form = form(id)
        form.binding.name.setText("")
        save(form)
        assertEquals(app.getString(R.string.name_error), form.binding.name.error)

        form.binding.name.setText("Hat")
        pickDueDate(form, 3) // reminded one week before: already past
        save(form)
        assertEquals(View.VISIBLE to app.getString(R.string.notify_date_error), form.binding.notifyError.let { it.visibility to it.text.toString() })
        // Gives a save, had one started, time to reach the database or close the form before the
        // checks below.
        TestApp.idle(500)
        assertFalse(form.isFinishing)
        assertEquals("Scarf", runBlocking { gifts.getGift(id) }!!.name)
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())
    }

    @Test
    fun aPickedImageIsCopiedShownAndDeleted() {
        val form = form()
        // The resolver shadow serves the picked content URI from memory, with a green PNG's bytes.
        val picked = Uri.parse("content://test.images/gift.png")
        val bytes = pngBytes(Color.GREEN)
        shadowOf(app.contentResolver).registerInputStream(picked, bytes.inputStream())
        ImagesDir.IMAGES_DIR.deleteRecursively() // the app's files/images/, made again when missing
        form.binding.addImage.performClick()
        val request = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", request.action to request.type)
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, Intent().setData(picked))
        // Progress shows straight after the result, before the copy finishes in the background.
        assertEquals(View.VISIBLE, form.binding.imageProgress.visibility)
        TestApp.idle(3000) { color(form.binding.imageThumb) == Color.GREEN }
        assertEquals(View.GONE to View.VISIBLE, form.binding.imageProgress.visibility to form.binding.imageLayout.visibility)
        // The copy lands in IMAGES_DIR, made again after the deletion above, under the app's
        // files/images.
        assertEquals(ImagesDir.IMAGES_DIR.path to true, File(form.gift.image).let { it.parent to it.parent.endsWith("/files/images") })
        // The stored file is a byte-for-byte copy of the picked image.
        assertTrue(File(form.gift.image).readBytes().contentEquals(bytes))
        assertTrue(listOf(form.binding.buttonImageDelete, form.binding.buttonsLayout.saveButton).all(TestApp::reachable))

        // Deleting hides the image row and clears the path on the gift.
        form.binding.buttonImageDelete.performClick()
        assertEquals(View.GONE, form.binding.imageLayout.visibility)
        assertEquals("", form.gift.image)
    }

    @Test
    fun theContactRowAsksForContactsWithARationaleThenPicksAContact() {
        TestContacts.install()
        val form = form()
        // With a rationale due, Dexter shows the app's explanation dialog before the system
        // request.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(READ_CONTACTS, true)
        shadowOf(app).checkActivities(true)
        form.binding.contactLayout.performClick()
        // The permission flow runs in DexterActivity, which must be the next activity started.
        val dexter = TestApp.next() as DexterActivity
        shadowOf(app).checkActivities(false)
        TestApp.idle(300)
        val rationale = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(TestApp.texts(rationale.window!!.decorView).contains(app.getString(R.string.permission_required)))
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle(100)
        // Confirming the rationale makes Dexter request exactly READ_CONTACTS and nothing else.
        val asked = shadowOf(dexter).lastRequestedPermission
        assertEquals(listOf(READ_CONTACTS), asked.requestedPermissions.toList())

        // Grants the permission in the shadow and hands the grant result to Dexter directly, which
        // lets the flow go on to the contact picker.
        shadowOf(app).grantPermissions(READ_CONTACTS)
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        TestApp.idle(300)
        val picker = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK to Phone.CONTENT_URI, picker.action to picker.data)
        // The picked URI ends in 5, which TestContacts matches as the last path segment and
        // answers with Anna's row.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "5")))
        TestApp.idle(3000) { color(form.binding.contactImage) == Color.RED }
        assertEquals(listOf<Any>(Color.RED, "Anna", 5L), listOf(color(form.binding.contactImage), form.binding.contactName.text.toString(), form.gift.contactId))
    }

    /** Fills a new gift through the form and saves it; returns its reminder time. */
    private fun saveNewGift(form: GiftActivity): Long {
        // Due in 20 days with notify setting 1, which the notification test reads as one week
        // before. The reminder is therefore still ahead and the save is accepted.
        form.binding.name.setText("Book")
        form.binding.price.setText("9.5")
        pickDueDate(form, 20)
        form.binding.spinner.setSelection(1)
        TestApp.idle(100)
        form.gift.contactId = 5 // the contact picked as in the contact test
        save(form)
        // Read after save, so it reflects the due date and setting the form saved.
        return form.gift.reminderTime()
    }

    @Test
    fun aSavedGiftSetsItsReminderAndTheFormClosesAfterTheInterstitial() {
        // Makes canScheduleExactAlarms answer true so the reminder can be set as an exact alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val gifts = openGifts()
        val form = form()
        val reminder = saveNewGift(form)
        TestApp.idle(3000) { form.isFinishing }
        assertTrue(form.isFinishing)
        // The first new gift after the seeded ones is expected at id 3.
        val saved = runBlocking { gifts.getGift(3) }!!
        assertEquals(listOf<Any>("Book", 9.5f, 5L, 1), listOf(saved.name, saved.price, saved.contactId, saved.notifyDays))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single()
        // The intent stored in the alarm's PendingIntent is the one AlarmReceiver will get.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(listOf<Any?>(reminder, AlarmReceiver::class.java.name, "custom", 3L),
            listOf(alarm.triggerAtTime, fired.component!!.className, fired.getStringExtra("type"), fired.getLongExtra("id", 0)))

        // Sets a non-null adLoader of type qm; the loop below watches for the app to clear it.
        app.adLoader = qm()
        val edit = form(3)
        pickDueDate(edit, 40)
        save(edit)
        val looper = shadowOf(Looper.getMainLooper())
        // At most 150 × 20 ms, about 3 s. Running one main-thread task at a time stops right after
        // adLoader clears, before later queued work such as finishing can run.
        for (step in 1..150) if (app.adLoader != null) { Thread.sleep(20); looper.runOneTask() } // the main thread's work one task at a time
        assertNull(app.adLoader) // the interstitial is showing
        assertFalse(edit.isFinishing)
        TestApp.idle(300)
        assertTrue(edit.isFinishing)
        // Editing replaced the reminder rather than adding one: still a single alarm, now at the
        // 40-day due date's reminder time.
        assertEquals(edit.gift.reminderTime(), alarms.scheduledAlarms.single().triggerAtTime)
    }

    @Test
    fun theReminderPostsTheWillExpireNoticeThatOpensTheGift() {
        TestContacts.install()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Waits for the seed gifts before the form saves, so the new gift gets id 3, which the
        // notification id and the detail extra below use.
        openGifts()
        saveNewGift(form())
        TestApp.idle(3000) { shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm() != null }
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // Fires the receiver directly with the alarm's saved intent instead of advancing time.
        AlarmReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        TestApp.idle(3000) { notices.size() > 0 }
        // The notification id is the gift id, 3.
        val notice = notices.getNotification(3)
        assertEquals("gifts", notice.channelId)
        // The text joins the gift name with the contact name that TestContacts gives for contact
        // 5.
        assertEquals(listOf(app.getString(R.string.notification_title), "Book for Anna expires in one week"),
            listOf(shadowOf(notice).contentTitle, shadowOf(notice).contentText).map { it.toString() })
        // Opening the notice starts the detail screen for gift 3 and removes the notice.
        notice.contentIntent.send()
        val detail = TestApp.next() as GiftDetailActivity
        assertEquals(3L, detail.intent.getLongExtra("id", 0))
        assertEquals(0, notices.size())
    }
}

/** Opens the app's database and waits for the seed gifts its creation inserts in the background. */
internal fun openGifts(): GiftDao = FlavorDatabase.getInstance(RuntimeEnvironment.getApplication()).giftDao().also { dao ->
    TestApp.idle(10_000) { runBlocking { dao.getGift(2) } != null }
}

/**
 * A 4×4 bitmap filled with one colour, PNG-encoded. PNG is lossless and ignores the quality
 * argument, so every decoded pixel has that colour.
 */
internal fun pngBytes(color: Int): ByteArray = ByteArrayOutputStream().also {
    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
}.toByteArray()

/**
 * Writes those bytes to filesDir/name, replacing any earlier file, and returns the path.
 */
internal fun png(name: String, color: Int): String =
    File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(pngBytes(color)) }.path

/** The centre colour of what [view] shows. */
internal fun color(view: ImageView): Int {
    // No drawable yields 0, which is none of the tested colours, so waits on a colour keep
    // waiting.
    val drawable = view.drawable ?: return 0
    val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
    // The drawable is scaled into an 8×8 bitmap, and pixel (4, 4) is its centre.
    drawable.setBounds(0, 0, 8, 8)
    drawable.draw(Canvas(bitmap))
    return bitmap.getPixel(4, 4)
}

/** The phone contacts (ContactUtils' columns) as a test content provider: row 5 is Anna, with a red photo. */
internal class TestContacts : ContentProvider() {
    override fun onCreate() = true
    /**
     * Answers only for contact 5, looked up by the single selection argument or, with none, by the
     * URI's last path segment; more than one argument throws. The row has three values in fixed
     * order, so the projection must name exactly three columns: id, name, photo.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
        MatrixCursor(projection).apply { if ((args?.single() ?: uri.lastPathSegment) == "5") addRow(arrayOf<Any>(5L, "Anna", photo)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Path of Anna's photo, shared by all instances; install sets it and every query reads it.
         */
        private var photo = ""

        fun install() {
            photo = png("anna.png", Color.RED)
            // Registered under the contacts authority, so resolver queries for contacts and phones
            // reach this provider.
            Robolectric.setupContentProvider(TestContacts::class.java, ContactsContract.AUTHORITY)
        }
    }
}
