/*
 * Holds a recipe card's binding and the list adapter. recipe starts as null and is set by whoever
 * binds the holder.
 */
package app.shop.adapter;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemMyRecipeBinding;
import model.Recipe;

/** A recipe card of the my-recipes list; recipe is the one it shows. */
public final class RecipeViewHolder extends RecyclerView.ViewHolder {
    public final RecipeListAdapter adapter;
    public final ItemMyRecipeBinding binding;
    public Recipe recipe;

    public RecipeViewHolder(RecipeListAdapter adapter, ItemMyRecipeBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
