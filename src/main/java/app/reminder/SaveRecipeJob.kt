/*
 * A coroutine body that saves a recipe with its images. It inserts the recipe, takes the returned
 * row id, clears any images stored under that id, and inserts the given images pointed at that id.
 */
package app.reminder

import model.RecipeImage
import models.RecipeWithImages
import kotlinx.coroutines.CoroutineScope

class SaveRecipeJob(private val viewModel: RecipeViewModel, private val recipeWithImages: RecipeWithImages) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val dao = viewModel.recipeDao
    val imageDao = viewModel.recipeImageDao
    val result = dao.insert(
        recipeWithImages.recipe,
    )

    // An empty result means nothing was inserted, so the images are left untouched.
    if (result.isEmpty()) {
      return
    }

    // Only one recipe was inserted, so the first row id is its id. For example, an insert that
    // returns [42] sets every image's recipeId to 42.
    val id = result[0]!!.toLong()

    // Old images under the new id are removed first, so reinserting them replaces rather than
    // duplicates.
    imageDao.deleteByRecipeId(id)

    // the images themselves are pointed at the newly inserted recipe
    val mappedImages = mutableListOf<RecipeImage>()
    val images = recipeWithImages.images
    images.forEach {
      // This reads the same first row id as above, once for each image.
      val recipeId = result[0]!!.toLong()
      it.recipeId = recipeId
      mappedImages.add(it)
    }

    imageDao.insert(*mappedImages.toTypedArray())
  }
}
