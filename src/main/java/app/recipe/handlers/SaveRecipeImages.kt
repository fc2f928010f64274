/*
 * Copies each picked image into the cache directory, adds a RecipeImage for each copy that
 * succeeds, then runs the progress step on the main thread once.
 */
package app.recipe.handlers

import android.net.Uri
import util.PriceFormatter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.RecipeImage
import sk.talberel.recipe.search.ui.activities.MyRecipeActivity

internal suspend fun saveRecipeImages(uris: List<Uri>, cacheDir: File, activity: MyRecipeActivity) {
    uris.forEach { uri ->
        val fileName = System.currentTimeMillis().toString() + "_" + activity.images.size + ".jpg"
        val file = File(cacheDir, fileName)
        // A failed copy adds no image, so images.size stays the same for the next name.
        PriceFormatter.copyToFile(activity, uri, file)?.let { savedFile ->
            activity.images.add(RecipeImage(0L, 0L, savedFile.absolutePath))
        }
    }
    // This runs once after the loop, even for an empty list.
    withContext(Dispatchers.Main) { RecipeImageProgressCoroutine(activity, null).invokeSuspend(Unit) }
}

/** saveRecipeImages as the block RecipeResultHandler launches. */
class SaveRecipeImagesJob(private val uris: List<Uri>, private val dir: File, private val activity: MyRecipeActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        saveRecipeImages(uris, dir, activity)
    }
}
