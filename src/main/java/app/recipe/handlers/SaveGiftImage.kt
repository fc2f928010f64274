/*
 * Copies a picked image into a given file for the gift, records the copy's absolute path on
 * activity.gift, then hides the progress on the main thread.
 */
package app.recipe.handlers

import android.net.Uri
import util.PriceFormatter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sk.talberel.recipe.search.ui.activities.GiftActivity

internal suspend fun saveGiftImage(activity: GiftActivity, uri: Uri, file: File) {
    // When copyToFile returns null, the path is left unchanged and the progress hider is not run.
    PriceFormatter.copyToFile(activity, uri, file)?.let { savedFile ->
        activity.gift.image = savedFile.absolutePath
        withContext(Dispatchers.Main) { GiftProgressHider(activity, null).invokeSuspend(Unit) }
    }
}

/** Copies the picked image into [file] for the gift, as a coroutine block. */
class SaveGiftImage(private val activity: GiftActivity, private val uri: Uri, private val file: File) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveGiftImage(activity, uri, file)
}
