/*
 * Finds a view by id in an inflated layout and fails at once if the view is missing.
 */
package databinding;

import android.view.View;

/** Lookup shared by the hand-written view bindings: a missing view fails as in generated bindings. */
public final class RequiredViews {
    /**
     * The private constructor leaves only the static helper in use.
     */
    private RequiredViews() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message carries the id's full resource name, so the missing view is easy to
            // trace in the layout.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked, so a view of the wrong class only fails where the caller assigns
        // it.
        return (T) view;
    }
}
