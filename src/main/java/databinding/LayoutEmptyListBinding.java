/*
 * Wraps an already-inflated view; nothing is inflated or looked up here.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

/** View binding of layout_empty_list, the empty-list message the list screens include. */
public final class LayoutEmptyListBinding {
    public final LinearLayout emptyList;

    public LayoutEmptyListBinding(LinearLayout emptyList) {
        this.emptyList = emptyList;
    }

    /**
     * The view passed must itself be the LinearLayout, not a parent of it, or the cast throws.
     */
    public static LayoutEmptyListBinding bind(View view) {
        return new LayoutEmptyListBinding((LinearLayout) view);
    }
}
