package app.recipe.handlers

import app.consent.ImagesDir
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import sk.talberel.recipe.search.ui.activities.SplashActivity

internal suspend fun cleanImageCache(activity: SplashActivity) {
    // Paths are matched by exact string, so a file whose absolute path differs from the stored one
    // is deleted.
    val allPaths = activity.viewModel.value.giftDao.getImages()
    // Removes stored images that no gift refers to anymore
    if (ImagesDir.IMAGES_DIR.exists()) {
        // A null from listFiles skips the cleanup.
        ImagesDir.IMAGES_DIR.listFiles()?.forEach { file ->
            if (!allPaths.contains(file.absolutePath)) {
                file.delete()
            }
        }
    }
    // Settings load on the main thread whether or not anything was deleted.
    withContext(Dispatchers.Main) { SplashSettingsLoader(activity, null).invokeSuspend(Unit) }
}

/** The splash's coroutine block: cleans the image cache, then loads the settings. */
class SplashProceedCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = cleanImageCache(activity)
}
