/*
 * Declares the recipe table's calls: suspending insert, delete and single lookup with images, plus
 * a LiveData list that emits again whenever the data changes.
 */
package app.dao

import androidx.lifecycle.LiveData
import model.Recipe
import models.RecipeWithImages

/** The recipe DAO's suspending calls (FlavorDaoHolder runs them through Room's coroutine executor). */
interface RecipeDao {
    /** Saves the recipes, each replacing the row of its id, and returns their row ids. */
    suspend fun insert(vararg recipes: Recipe): List<Long>

    /**
     * Removes the given rows; DeleteRecipeJob always passes exactly one recipe.
     */
    suspend fun delete(vararg recipes: Recipe)

    suspend fun getRecipeWithImages(id: Long): RecipeWithImages

    /** All recipes with their images, kept up to date. */
    fun getRecipesWithImages(): LiveData<List<RecipeWithImages>>
}
