/*
 * Holds the state sets that tint lists are matched against.
 */
package widget;

/**
 * The view state sets that AppCompat's ThemeUtils builds its tint lists from; ThemeUtils keeps
 * them package-private.
 */
public final class DrawableStates {
    /**
     * The minus sign marks a state that must be absent, so this set matches views that are not
     * enabled.
     */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};

    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};

    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};

    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    /**
     * An empty set matches every state, so it belongs last in a tint list.
     */
    public static final int[] EMPTY_STATE_SET = new int[0];
}
