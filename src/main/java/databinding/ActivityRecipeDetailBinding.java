/*
 * Binds the recipe detail screen: its picture, the ingredient and instruction texts, and the copy,
 * share, edit and delete buttons. inflate looks up every view once, so the activity uses the
 * fields directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import sk.talberel.christmas.carols.R;

/** View binding of activity_recipe_detail. */
public final class ActivityRecipeDetailBinding {
    public final ScrollView root;
    public final AppCompatImageView image;
    public final TextView ingredients;
    public final TextView instructions;
    public final MaterialButton buttonCopy;
    public final MaterialButton buttonShare;
    public final MaterialButton buttonEdit;
    public final MaterialButton buttonDelete;

    /**
     * ingredients and instructions are both TextViews, and the four buttons share one type, so
     * swapped arguments compile silently; inflate keeps the declared order.
     */
    public ActivityRecipeDetailBinding(ScrollView root, AppCompatImageView image, TextView ingredients,
                                       TextView instructions, MaterialButton buttonCopy, MaterialButton buttonShare,
                                       MaterialButton buttonEdit, MaterialButton buttonDelete) {
        this.root = root;
        this.image = image;
        this.ingredients = ingredients;
        this.instructions = instructions;
        this.buttonCopy = buttonCopy;
        this.buttonShare = buttonShare;
        this.buttonEdit = buttonEdit;
        this.buttonDelete = buttonDelete;
    }

    public static ActivityRecipeDetailBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        View root = inflater.inflate(R.layout.activity_recipe_detail, null, false);
        // The root must be a ScrollView or the cast throws. A missing id throws from
        // RequiredViews.find naming the resource, and a view of the wrong class fails the inferred
        // cast.
        return new ActivityRecipeDetailBinding((ScrollView) root, RequiredViews.find(root, R.id.image),
                RequiredViews.find(root, R.id.ingredients), RequiredViews.find(root, R.id.instructions),
                RequiredViews.find(root, R.id.button_copy), RequiredViews.find(root, R.id.button_share),
                RequiredViews.find(root, R.id.button_edit), RequiredViews.find(root, R.id.button_delete));
    }
}
