package app.widget;

/** Marks the holders of a screen for widget callbacks; it has no members. */
public interface WidgetCallback {
}
