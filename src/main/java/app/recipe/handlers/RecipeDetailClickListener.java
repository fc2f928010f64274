/*
 * Handles button clicks on the recipe detail screen, with action choosing the effect. 0 copies the
 * instructions, 1 asks for confirmation before deleting, 2 shares the recipe as text, and any
 * other value opens the recipe in MyRecipeActivity. Every branch except the delete one reads
 * activity.recipeWithImages and throws UninitializedPropertyAccessException if it has not been set
 * yet.
 */
package app.recipe.handlers;

import android.content.Intent;
import android.view.View;
import app.consent.DialogClickHandler;
import kotlin.jvm.internal.Intrinsics;
import models.RecipeWithImages;
import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.ui.activities.MyRecipeActivity;
import sk.talberel.recipe.search.ui.activities.RecipeDetailActivity;
import util.PriceFormatter;

public final class RecipeDetailClickListener implements View.OnClickListener {
    public final int action;
    public final RecipeDetailActivity activity;

    public RecipeDetailClickListener(RecipeDetailActivity recipeDetailActivity, int i) {
        this.action = i;
        this.activity = recipeDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                RecipeWithImages recipeWithImages = this.activity.recipeWithImages;
                if (recipeWithImages != null) {
                    // Only the instructions text is copied; the name and ingredients are left out.
                    PriceFormatter.copyText(this.activity, recipeWithImages.recipe.instructions);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recipeWithImages");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                RecipeDetailActivity recipeDetailActivity = this.activity;
                // Nothing is deleted here. The dialog only shows the delete_recipe title and text,
                // and what the confirm button does is up to DialogClickHandler with code 3.
                PriceFormatter.showConfirmDialog(recipeDetailActivity, R.string.delete_recipe, R.string.delete_recipe_text, new DialogClickHandler(3, recipeDetailActivity));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                RecipeWithImages recipeWithImages2 = this.activity.recipeWithImages;
                if (recipeWithImages2 != null) {
                    // The shared text is whatever the Recipe's toShareText builds, unlike the copy
                    // branch, which copies the instructions alone.
                    PriceFormatter.shareText(this.activity, recipeWithImages2.recipe.toShareText());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recipeWithImages");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent = new Intent(this.activity, (Class<?>) MyRecipeActivity.class);
                RecipeDetailActivity recipeDetailActivity2 = this.activity;
                RecipeWithImages recipeWithImages3 = recipeDetailActivity2.recipeWithImages;
                if (recipeWithImages3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recipeWithImages");
                    throw null;
                }
                // The opened screen receives the recipe id under recipe_id and its name under
                // recipe_name; these keys must match what MyRecipeActivity reads.
                intent.putExtra("recipe_id", recipeWithImages3.recipe.id);
                RecipeWithImages recipeWithImages4 = this.activity.recipeWithImages;
                if (recipeWithImages4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recipeWithImages");
                    throw null;
                }
                intent.putExtra("recipe_name", recipeWithImages4.recipe.name);
                recipeDetailActivity2.startActivity(intent);
                return;
        }
    }
}
