/*
 * Holds one picture row; getUrl returns the stored path unchanged.
 */
package model;

/** A picture of a recipe: a row of the recipe_image table. */
public final class RecipeImage {
    public long id;

    /** Column recipe_id. */
    public long recipeId;

    /** Path of the picture. */
    public String uri;

    public RecipeImage(long id, long recipeId, String uri) {
        this.id = id;
        this.recipeId = recipeId;
        this.uri = uri;
    }

    public String getUrl() {
        return uri;
    }
}
