/*
 * Drives the recipe book on the main screen's recipes tab through Robolectric. Each test builds
 * MainActivity, navigates to the recipes destination to reach the MyRecipesFragment, then adds
 * rows either straight through the view model's DAOs or through the editor. It then waits on the
 * main looper with TestApp.idle until the screen or the stored list matches. The helpers share the
 * lateinit main field, so recipesTab must run before anything reads main. Images are tiny
 * one-colour PNGs written to the app's files dir, and a card's colour is read back by drawing its
 * image view.
 */
package sk.talberel.recipe.search

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdsManager
import app.shop.adapter.RecipeViewHolder
import kotlinx.coroutines.runBlocking
import model.Recipe
import model.RecipeImage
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
import org.robolectric.shadows.ShadowToast
import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.ui.activities.MainActivity
import sk.talberel.recipe.search.ui.activities.MyRecipeActivity
import sk.talberel.recipe.search.ui.activities.RecipeDetailActivity
import sk.talberel.recipe.search.ui.fragments.MyRecipesFragment
import java.io.File

/** The recipe book: the list on the hidden recipes tab, the editor and the detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecipesTest {
    /**
     * Runs before every test, so state that a previous test left in shared statics is cleared
     * first.
     */
    @Before
    fun setUp() = TestApp.reset()

    /**
     * A getter rather than a stored value, so each read calls AdsManager.getApp again instead of
     * keeping the first result.
     */
    private val app get() = AdsManager.getApp()
    /**
     * Set only by recipesTab; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /** The main screen moved to the recipes tab, which stays in the graph though its tab is hidden. */
    private fun recipesTab(): MyRecipesFragment {
        // setup() takes the activity through create, start, resume and visible, so the nav host
        // and its graph exist before navigating.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.navigation_recipes)
        // Gives the navigation half a second of looper time to commit its fragment before the
        // primary fragment is read.
        TestApp.idle(500)
        // The cast throws ClassCastException if navigation has not reached the recipes destination
        // by now.
        return host.childFragmentManager.primaryNavigationFragment as MyRecipesFragment
    }

    /**
     * Reads the current value of recipes without observing it, so callers poll it inside
     * TestApp.idle; a null value before the first load becomes an empty list.
     */
    private fun recipes(fragment: MyRecipesFragment) = fragment.viewModel.value.recipes.value.orEmpty()

    /**
     * Inserts the recipe with id 0 and takes the first returned id, then inserts one image row per
     * path pointing at that id; runBlocking returns only after both suspend calls finish.
     */
    private fun add(fragment: MyRecipesFragment, name: String, vararg images: String): Unit = runBlocking {
        val id = fragment.viewModel.value.recipeDao.insert(Recipe(0, 0, name, "flour, milk", "Mix and bake."))[0]
        fragment.viewModel.value.recipeImageDao.insert(*images.map { RecipeImage(0, id, it) }.toTypedArray())
    }

    /**
     * Writes a 4 by 4 bitmap filled with one colour as a lossless PNG under filesDir and returns
     * its path, so a card can be recognised by the colour it draws.
     */
    private fun png(name: String, color: Int) = File(app.filesDir, name).apply {
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /**
     * Draws the view into a bitmap of its own size and samples the middle pixel, so a 100 by 60
     * view is sampled at (50, 30); a view not yet laid out has zero size, and createBitmap throws
     * on that.
     */
    private fun centerColor(view: View): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(view.width / 2, view.height / 2)
    }

    /**
     * Presses OK on the most recent dialog; the cast throws if no dialog was shown or the latest
     * one is not an AlertDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun theListShowsEachRecipeWithItsFirstImageAndDeletesOneAfterAsking() {
        val fragment = recipesTab()
        // With no rows yet, the empty-state view shows.
        assertEquals(View.VISIBLE, fragment.binding.emptyList.emptyList.visibility)
        add(fragment, "Pancakes", png("red.png", Color.RED), png("blue.png", Color.BLUE))
        add(fragment, "Soup", png("green.png", Color.GREEN))
        val list = fragment.binding.list
        val cards = { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as RecipeViewHolder } }
        val colors = { cards().map { centerColor(it.binding.image) } }
        // Polls for up to five seconds while the images load; Pancakes lists red before blue, so
        // its card must show red, its first image, and Soup green.
        TestApp.idle(5000) { colors() == listOf(Color.RED, Color.GREEN) }
        assertEquals(listOf(Color.RED, Color.GREEN), colors())
        assertEquals(listOf("Pancakes", "Soup"), cards().map { it.binding.name.text.toString() })
        assertTrue(app.nativeAd != null) // loaded, yet two recipes are too few for the ad row
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, fragment.binding.emptyList.emptyList.visibility)

        // Opens the card's overflow menu, then clicks its first entry, which the test expects to
        // ask before deleting.
        cards()[0].binding.buttonMore.performClick()
        (shadowOf(app).latestPopupWindow.contentView as ListView).performItemClick(null, 0, 0)
        TestApp.idle(500)
        // The menu click alone deletes nothing; the row stays until the dialog is confirmed.
        assertEquals(2, recipes(fragment).size)
        confirm()
        // The count is polled until it drops to 1, rather than read straight after the confirm.
        TestApp.idle(3000) { recipes(fragment).size == 1 }
        assertEquals(listOf("Soup"), recipes(fragment).map { it.recipe.name })
    }

    @Test
    fun theEditorSavesANewRecipeWithTwoImagesAndRefusesAnEmptyName() {
        val fragment = recipesTab()
        // The floating button on the main activity opens the editor, and TestApp.next builds the
        // activity the app asked to start.
        main.fabButton.performClick()
        val editor = TestApp.next() as MyRecipeActivity
        // Two content URIs the shadow content resolver answers with known text, so each copied
        // file can be checked against its source.
        val picked = listOf("a", "b").map { Uri.parse("content://test.images/$it.jpg") }
        picked.forEach { shadowOf(app.contentResolver).registerInputStream(it, "bytes of $it".byteInputStream()) }

        editor.binding.buttonAddImages.performClick()
        // An OK result whose Intent carries neither data nor clip data; the test expects the error
        // toast for it.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        assertEquals("An error occurred while fetching image", ShadowToast.getTextOfLatestToast())
        editor.binding.buttonAddImages.performClick()
        // Several picks come back as ClipData with one item per URI, which is how a multi-select
        // picker returns them.
        val data = Intent().apply { clipData = ClipData.newRawUri(null, picked[0]).apply { addItem(ClipData.Item(picked[1])) } }
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
        // The progress view shows while the copies are made and hides once both thumbnails are in.
        assertEquals(View.VISIBLE, editor.binding.imageProgress.visibility)
        TestApp.idle(3000) { editor.binding.images.childCount == 2 }
        assertEquals(View.GONE, editor.binding.imageProgress.visibility)
        assertEquals(2, editor.binding.images.childCount) // the thumbnails
        val paths = editor.images.map { it.url }
        // Each stored path lies under files/images, and each file holds the text registered for
        // its URI, in pick order.
        assertEquals(picked.map { "bytes of $it" }, paths.map { assertTrue(it, it.contains("/files/images/")); File(it).readText() })

        app.loadInterstitialAd(null)
        // Waits until adLoader is set, so the save below goes through the interstitial first.
        TestApp.idle(3000) { app.adLoader != null }
        editor.binding.name.setText("Pancakes")
        editor.binding.saveLayout.saveButton.performClick()
        assertNull(app.adLoader) // the interstitial is showing
        // Polls until the editor is finishing and the stored recipe has both image rows.
        TestApp.idle(3000) { editor.isFinishing && recipes(fragment).firstOrNull()?.images?.size == 2 }
        assertTrue(editor.isFinishing)
        val saved = recipes(fragment).single()
        assertEquals("Pancakes", saved.recipe.name)
        // The saved image rows keep the copied paths, in the same order.
        assertEquals(paths, saved.images.map { it.url })

        main.fabButton.performClick()
        val second = TestApp.next() as MyRecipeActivity
        // Saving with the name left empty must set the name error, keep the editor open and add no
        // row.
        second.binding.saveLayout.saveButton.performClick()
        TestApp.idle(500)
        assertEquals(second.getString(R.string.name_error), second.binding.name.error)
        assertFalse(second.isFinishing)
        assertEquals(1, recipes(fragment).size)
    }

    @Test
    fun theDetailCopiesTheRecipeAndDeletesItAfterAsking() {
        val fragment = recipesTab()
        add(fragment, "Pancakes")
        TestApp.idle(3000) { fragment.binding.list.childCount == 1 }
        // A click on the card opens the detail of that recipe.
        fragment.binding.list.getChildAt(0).performClick()
        val detail = TestApp.next() as RecipeDetailActivity
        // The buttons are pressed only once the detail has loaded recipeWithImages.
        TestApp.idle(3000) { detail.recipeWithImages != null }

        detail.findViewById<View>(R.id.button_copy)!!.performClick()
        val clipboard = detail.getSystemService(ClipboardManager::class.java)!!
        // Copy puts the instructions on the clipboard, not the name or the ingredients.
        assertEquals("Mix and bake.", clipboard.primaryClip!!.getItemAt(0).text.toString())

        detail.findViewById<View>(R.id.button_delete)!!.performClick()
        // Delete first asks, so the detail stays open until the dialog is confirmed.
        assertFalse(detail.isFinishing)
        confirm()
        TestApp.idle(3000) { recipes(fragment).isEmpty() }
        assertTrue(detail.isFinishing)
        assertTrue(recipes(fragment).isEmpty())
    }
}
