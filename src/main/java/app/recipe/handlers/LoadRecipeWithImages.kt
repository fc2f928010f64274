/*
 * Reads one recipe with its images from the DAO by id, stores both on the activity, then binds
 * them on the main thread.
 */
package app.recipe.handlers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sk.talberel.recipe.search.ui.activities.MyRecipeActivity

internal suspend fun loadRecipeWithImages(activity: MyRecipeActivity, recipeId: Long) {
    val data = activity.viewModel.value.recipeDao.getRecipeWithImages(recipeId)
    activity.recipeWithImages = data
    val result = activity.recipeWithImages
    activity.recipe = result.recipe
    // addAll appends to whatever images already holds.
    activity.images.addAll(result.images)
    withContext(Dispatchers.Main) { MyRecipeBindCoroutine(activity, null).invokeSuspend(Unit) }
}
