package app.reminder

import model.Recipe
import kotlinx.coroutines.CoroutineScope

class ReminderDispatchJob(private val module: RecipeViewModel, private val reminder: Recipe) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val dao = module.recipeDao
    val args = arrayOf(reminder)
    // The vararg delete gets a one-element array, so only this recipe is removed.
    dao.delete(*args)
  }
}
