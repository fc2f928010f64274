package app.recipe.handlers;

import com.google.android.gms.internal.ads.qk1;
import model.RecipeItem;

/**
 * Shared selector that maps a RecipeItem to its name.
 */
public final class ItemPropertyGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ItemPropertyGetter SELECTOR = new ItemPropertyGetter(1);

    public ItemPropertyGetter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        RecipeItem recipeItem = (RecipeItem) obj;
        qk1.m("it", recipeItem);
        return recipeItem.name;
    }
}
