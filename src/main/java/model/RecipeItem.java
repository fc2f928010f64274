/*
 * Holds one recipe's name for a list row; it is empty until set.
 */
package model;

/** A recipe as a list shows it: its name. */
public final class RecipeItem {
    public String name = "";
}
