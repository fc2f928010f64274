/*
 * A coroutine body that deletes one recipe through the view model's recipe DAO, within whatever
 * scope launches it.
 */
package app.reminder

import model.Recipe
import kotlinx.coroutines.CoroutineScope

class DeleteRecipeJob(private val viewModel: RecipeViewModel, private val recipe: Recipe) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val dao = viewModel.recipeDao
    val args = arrayOf(recipe)
    // The vararg delete gets a one-element array, so only this recipe is removed.
    dao.delete(*args)
  }
}
