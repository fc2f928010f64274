/*
 * Base activity whose subclasses must handle a selected RecipeItem.
 */
package app.recipe.handlers;

import model.RecipeItem;

public abstract class ItemClickHandler extends BaseActivity {
    public abstract void onItemSelected(RecipeItem recipeItem);
}
