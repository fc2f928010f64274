/*
 * Holds the views of the my-recipes screen, found once at inflation, so callers reach the list and
 * the empty-list message without further lookups.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LayoutEmptyListBinding;
import databinding.RequiredViews;
import sk.talberel.christmas.carols.R;

/** View binding of fragment_my_recipes: the list and the included empty-list message. */
public final class FragmentMyRecipesBinding {
    public final FrameLayout root;
    public final RecyclerView list;
    public final LayoutEmptyListBinding emptyList;

    public FragmentMyRecipesBinding(FrameLayout root, RecyclerView list, LayoutEmptyListBinding emptyList) {
        this.root = root;
        this.list = list;
        this.emptyList = emptyList;
    }

    public static FragmentMyRecipesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout parameters, and
        // leaves attaching to the flag below.
        View root = inflater.inflate(R.layout.fragment_my_recipes, parent, false);
        // When attachToParent is true, parent must not be null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id throws from RequiredViews.find, so the binding never holds a null view. The
        // empty_list view is wrapped in its own binding.
        return new FragmentMyRecipesBinding((FrameLayout) root, RequiredViews.find(root, R.id.list),
                LayoutEmptyListBinding.bind(RequiredViews.find(root, R.id.empty_list)));
    }
}
