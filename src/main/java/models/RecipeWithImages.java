/*
 * Pairs a recipe with its images, and holds the DiffUtil callback for lists that mix these rows
 * with other row objects.
 */
package models;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import model.Recipe;
import model.RecipeImage;

/** A recipe with its pictures. */
public final class RecipeWithImages {
    /** Recipe rows are the same item when their ids match; other items (ads) when they are equal. */
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (oldItem instanceof RecipeWithImages && newItem instanceof RecipeWithImages) {
                // Only the id is compared, so a recipe whose text or images changed is still the
                // same row, and areContentsTheSame decides whether it is redrawn.
                return ((RecipeWithImages) oldItem).recipe.id == ((RecipeWithImages) newItem).recipe.id;
            }
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // RecipeWithImages does not override equals, so a recipe row counts as unchanged only
            // when it is the very same object.
            return Objects.equals(oldItem, newItem);
        }
    };

    public final Recipe recipe;

    public final List<RecipeImage> images;

    public RecipeWithImages(Recipe recipe, List<RecipeImage> images) {
        this.recipe = recipe;
        this.images = images;
    }
}
