package databinding;

import android.view.View;
import android.widget.LinearLayout;

/** View binding of layout_empty_list, the empty-list message the list screens include. */
public final class CategoryRepositoryHolder {
    public final LinearLayout emptyList;

    public CategoryRepositoryHolder(LinearLayout emptyList) {
        this.emptyList = emptyList;
    }

    public static CategoryRepositoryHolder bind(View view) {
        return new CategoryRepositoryHolder((LinearLayout) view);
    }
}
