/*
 * Function object mapping a RecipeItem to its name, shared as the static SELECTOR. A null argument
 * fails the parameter check, and any other type fails the cast.
 */
package app.recipe.handlers;

import kotlin.jvm.internal.Intrinsics;
import model.RecipeItem;

public final class ItemPropertyGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ItemPropertyGetter SELECTOR = new ItemPropertyGetter(1);

    public ItemPropertyGetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        RecipeItem recipeItem = (RecipeItem) obj;
        Intrinsics.checkNotNullParameter(recipeItem, "it");
        return recipeItem.name;
    }
}
