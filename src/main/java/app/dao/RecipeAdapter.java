/*
 * Room builds the query once and calls bind for each recipe, and kind decides both. A delete binds
 * only the id, while an update binds all five columns and then the id again for the WHERE clause.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;

import model.Recipe;

import sk.talberel.recipe.search.db.FlavorDatabase;

/** Adapter for single {@code recipe} rows: a {@code kind} of 0 deletes by id, any other value updates the row. */
public final class RecipeAdapter extends EntityDeletionOrUpdateAdapter<Recipe> {
    public final int kind;

    public RecipeAdapter(FlavorDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `recipe` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `recipe` SET `id` = ?,`name` = ?,`description` = ?,`link` = ?,`videoId` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Recipe recipe) {
        statement.bindLong(1, recipe.id);
        if (kind == 0) {
            // The delete query has a single placeholder, so binding stops after the id.
            return;
        }
        statement.bindString(2, recipe.name);
        statement.bindString(3, recipe.ingredients);
        statement.bindString(4, recipe.instructions);
        statement.bindLong(5, recipe.videoId);
        // Position 6 repeats the id for WHERE; since column 1 writes the same id, the row keeps
        // its key.
        statement.bindLong(6, recipe.id);
    }
}
