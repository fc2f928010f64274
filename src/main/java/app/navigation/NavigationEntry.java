package app.navigation;

/** A back stack entry, as the navigation's current-entry flow holds it. */
public abstract class NavigationEntry {
}
