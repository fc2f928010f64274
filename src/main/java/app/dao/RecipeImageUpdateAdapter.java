/*
 * Runs single-row deletes or updates on recipe_image for Room. Room prepares the statement from
 * createQuery, and for each entity bind hands off to bindEntity, which binds the parameters that
 * kind selects.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import model.RecipeImage;

import sk.talberel.recipe.search.db.FlavorDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Adapter for single {@code recipe_image} rows: a {@code kind} of 0 deletes by id,
 * any other value updates the row.
 */
public final class RecipeImageUpdateAdapter extends EntityDeletionOrUpdateAdapter<RecipeImage> {

    /** Selects the statement: 0 deletes, anything else updates. */
    public final int kind;

    public RecipeImageUpdateAdapter(FlavorDatabase owner, int kind) {
        super(owner);

        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `recipe_image` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `recipe_image` SET `id` = ?,`recipe_id` = ?,`uri` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, RecipeImage entity) {
        // Both branches do the same thing; the kind check that matters is in bindEntity.
        switch (kind) {
            case 0: {
                bindEntity(statement, (RecipeImage) entity);
                break;
            }
            default: {
                bindEntity(statement, (RecipeImage) entity);
                break;
            }
        }
    }

    /**
     * The update binds the id twice: once as the new value and once for the WHERE clause. A row
     * with id 7 is rewritten in place and keeps id 7.
     */
    public final void bindEntity(SupportSQLiteStatement statement, RecipeImage entity) {
        switch (kind) {
            case 0: {
                statement.bindLong(1, entity.id);
                break;
            }
            default: {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.recipeId);
                statement.bindString(3, entity.uri);
                statement.bindLong(4, entity.id);
                break;
            }
        }
    }
}
