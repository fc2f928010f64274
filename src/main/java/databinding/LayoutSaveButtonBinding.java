/*
 * Wraps a save button view that a screen has already found; no lookup happens here.
 */
package databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout_save_button, the save button included by the gift form (as buttons_layout)
 * and the recipe editor (as save_layout).
 */
public final class LayoutSaveButtonBinding {
    public final MaterialButton saveButton;

    public LayoutSaveButtonBinding(MaterialButton saveButton) {
        this.saveButton = saveButton;
    }

    /**
     * The view given must be the button itself, since it is cast straight to MaterialButton; any
     * other view throws ClassCastException.
     */
    public static LayoutSaveButtonBinding bind(View view) {
        return new LayoutSaveButtonBinding((MaterialButton) view);
    }
}
