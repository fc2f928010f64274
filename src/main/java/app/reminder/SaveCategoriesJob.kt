/*
 * A coroutine body that replaces the stored video categories with those from an API response. Each
 * category is mapped to a CategoryItem made of its image and its name.
 */
package app.reminder

import model.CategoryItem
import kotlinx.coroutines.CoroutineScope
import sk.talberel.recipe.search.api.ApiResponse

class SaveCategoriesJob(private val loader: CategoryLoader, private val categories: List<ApiResponse.ApiCategory>) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val repository = loader.repository
    // Everything is cleared before saving, so the stored categories become exactly this list; an
    // empty list leaves none.
    repository.deleteAll()

    val mappedCategories = mutableListOf<CategoryItem>()
    categories.forEach {
      mappedCategories.add(
          CategoryItem(
              it.getImage(),
              it.getName(),
          )
      )
    }

    // The whole array is spread into one call rather than one save per category.
    repository.saveCategories(*mappedCategories.toTypedArray())
  }
}
