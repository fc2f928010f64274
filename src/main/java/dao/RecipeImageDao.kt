/*
 * Declares the two suspending calls made on recipe images: dropping all of one recipe's images and
 * inserting new ones.
 */
package dao

import model.RecipeImage

/** The recipe_image DAO's suspending calls (DependencyFactory runs them through Room's coroutine executor). */
interface RecipeImageDao {
    suspend fun deleteByRecipeId(recipeId: Long)

    suspend fun insert(vararg images: RecipeImage): List<Long>
}
