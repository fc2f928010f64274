package v9;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class s_2 {
    private s_2() {
    }

    /** ViewBindings.findChildViewById. */
    public static View f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
