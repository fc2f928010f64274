package app.reminder

import model.RecipeImage
import models.RecipeWithImages
import kotlinx.coroutines.CoroutineScope

class ScheduleContactsJob(private val module: RecipeViewModel, private val group: RecipeWithImages) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val dao = module.recipeDao
    val logger = module.recipeImageDao
    val result = dao.insert(
        group.recipe,
    )

    // An empty result means nothing was inserted, so the images are left untouched.
    if (result.isEmpty()) {
      return
    }

    val id = result[0]!!.toLong()

    // Old images under the new id are removed first, so reinserting them replaces rather than
    // duplicates.
    logger.deleteByRecipeId(id)

    // the images themselves are pointed at the newly inserted recipe
    val mappedImages = mutableListOf<RecipeImage>()
    val images = group.images
    images.forEach {
      val recipeId = result[0]!!.toLong()
      it.recipeId = recipeId
      mappedImages.add(it)
    }

    logger.insert(*mappedImages.toTypedArray())
  }
}
