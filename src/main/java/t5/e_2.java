package t5;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout_save_button, the save button included by the gift form (as buttons_layout)
 * and the recipe editor (as save_layout). Its callers know the button as D, button and saveButton.
 */
public final class e_2 {
    public final MaterialButton D;
    public final MaterialButton button;
    public final MaterialButton saveButton;

    public e_2(MaterialButton button) {
        this.D = button;
        this.button = button;
        this.saveButton = button;
    }

    public static e_2 c(View view) {
        return new e_2((MaterialButton) view);
    }
}
