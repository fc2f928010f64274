package app.dao;

import androidx.room.SharedSQLiteStatement;

import sk.talberel.recipe.search.db.FlavorDatabase;

/** Deletes recipe images by image id (kind 0) or by recipe id (any other kind). */
public final class RecipeImageDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public RecipeImageDeleteQuery(FlavorDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 0 sits in DependencyFactory.seekIds. Kind 1 sits in metadata, which StatementRunner
        // binds with a recipe id.
        switch (kind) {
            case 0:
                return "DELETE FROM recipe_image WHERE id = ?";
            default:
                return "DELETE FROM recipe_image WHERE recipe_id = ?";
        }
    }
}
