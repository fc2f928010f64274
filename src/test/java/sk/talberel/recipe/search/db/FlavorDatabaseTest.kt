package sk.talberel.recipe.search.db

import android.app.Application
import app.dao.RecipeDao
import dao.RecipeImageDao
import kotlinx.coroutines.runBlocking
import model.CategoryItem
import model.Gift
import model.Recipe
import model.RecipeImage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Exercises FlavorDatabase directly under Robolectric with a plain Application, so none of the
 * app's own application startup runs. open builds the database through getInstance and polls for
 * the second seed gift, because the seeds arrive in the background after creation. close shuts it
 * and clears MainDatabase.instance, so no instance is left for the next test. The rows helper runs
 * raw SQL on the open helper, to check tables and counts that the DAOs do not expose.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlavorDatabaseTest {
    private lateinit var db: FlavorDatabase

    /** Opens the database and waits for the seed gifts its creation inserts in the background. */
    @Before
    fun open() {
        db = FlavorDatabase.getInstance(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 50 ms; once 10 seconds pass without gift 2, check throws
        // IllegalStateException with "no seed gifts".
        while (runBlocking { db.giftDao().getGift(2) } == null) {
            check(System.currentTimeMillis() < deadline) { "no seed gifts" }
            Thread.sleep(50)
        }
    }

    @After
    fun close() {
        db.close()
        MainDatabase.instance = null
    }

    /**
     * Each row becomes its columns joined by "|", so two zero counts read "0|0"; a NULL column
     * gives null from getString, which joinToString writes as "null".
     */
    private fun rows(sql: String): List<String> = db.openHelper.readableDatabase.query(sql).use { cursor ->
        generateSequence { if (cursor.moveToNext()) (0 until cursor.columnCount).joinToString("|") { cursor.getString(it) } else null }.toList()
    }

    @Test
    fun aFirstOpenHasTheTablesAndTheTwoSeedGifts() = runBlocking {
        // Lists only user tables, skipping SQLite's internal tables and the metadata tables that
        // Android and Room add, sorted by name so the order is fixed.
        assertEquals(listOf("gift", "recipe", "recipe_image", "video", "video_category"),
            rows("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name NOT IN ('android_metadata', 'room_master_table') ORDER BY name"))
        val seeds = listOf(db.giftDao().getGift(1)!!, db.giftDao().getGift(2)!!)
        assertEquals(listOf("Bicycle", "Remote Car"), seeds.map { it.name })
        for (gift in seeds) {
            assertEquals(1, gift.notifyDays)
            // The seeds expire 14 days out; adding an hour before the integer division absorbs the
            // time since seeding, so 14 days minus 5 ms plus 3,600,000 ms still divides to 14.
            assertEquals(14L, (gift.expiryDate - System.currentTimeMillis() + 3_600_000) / 86_400_000)
        }
    }

    @Test
    fun aGiftIsSavedReadBackByIdAndDeleted() = runBlocking {
        val dao = db.giftDao()
        val id = dao.insert(Gift(0, 7, "Book", "", "https://shop.example/book", 12.5f, "the blue one", 1_700_000_000_000, 2))[0]
        val gift = dao.getGift(id)!!
        assertEquals(listOf(7L, "Book", "https://shop.example/book", 12.5f, "the blue one", 1_700_000_000_000, 2),
            listOf(gift.contactId, gift.name, gift.link, gift.price, gift.recipient, gift.expiryDate, gift.notifyDays))
        dao.delete(gift)
        assertNull(dao.getGift(id))
    }

    @Test
    fun aRecipeIsSavedWithTwoImagesReadBackAndDeleted() = runBlocking {
        val recipes: RecipeDao = db.recipeDao()
        val images: RecipeImageDao = db.recipeImageDao()
        val id = recipes.insert(Recipe(0, 42, "Soup", "water, salt", "boil"))[0]
        // A delete for a recipe that has no images yet must not fail.
        images.deleteByRecipeId(id)
        images.insert(RecipeImage(0, id, "/images/a.jpg"), RecipeImage(0, id, "/images/b.jpg"))
        val saved = recipes.getRecipeWithImages(id)
        assertEquals(listOf<Any>(42L, "Soup", "water, salt", "boil"),
            listOf(saved.recipe.videoId, saved.recipe.name, saved.recipe.ingredients, saved.recipe.instructions))
        assertEquals(listOf("/images/a.jpg", "/images/b.jpg"), saved.images.map { it.uri })
        recipes.delete(saved.recipe)
        // After the recipe is deleted, no image rows are left either.
        assertEquals(listOf("0|0"), rows("SELECT (SELECT COUNT(*) FROM recipe), (SELECT COUNT(*) FROM recipe_image)"))
    }

    @Test
    fun theCategoriesAreReplacedByANewList() = runBlocking {
        val categories = db.videoCategoryDao()
        categories.saveCategories(CategoryItem("soups.png", "Soups"), CategoryItem("cakes.png", "Cakes"))
        // Only the list saved after deleteAll remains.
        categories.deleteAll()
        categories.saveCategories(CategoryItem("salads.png", "Salads"))
        assertEquals(listOf("salads.png|Salads"), rows("SELECT image, name FROM video_category"))
    }
}
