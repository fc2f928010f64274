/*
 * Holds a recipe card's views, passed in by whoever inflated the card, so list code reaches them
 * without repeated lookups.
 */
package bindings;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of item_my_recipe. */
public final class ItemMyRecipeBinding {
    public final CardView root;
    public final AppCompatImageView buttonMore;
    public final ConstraintLayout content;
    public final AppCompatImageView image;
    public final TextView name;

    /**
     * Nothing is looked up or checked here. buttonMore and image share a type, so passing them
     * swapped still compiles.
     */
    public ItemMyRecipeBinding(CardView root, AppCompatImageView buttonMore, ConstraintLayout content,
                               AppCompatImageView image, TextView name) {
        this.root = root;
        this.buttonMore = buttonMore;
        this.content = content;
        this.image = image;
        this.name = name;
    }
}
