/*
 * Runs single-row deletes or updates on video_category for Room. Room prepares the statement from
 * createQuery, and bind hands each CategoryItem to bindCategory, which binds the parameters that
 * kind selects.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import model.CategoryItem;

import sk.talberel.recipe.search.db.FlavorDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Adapter for single {@code video_category} rows: a {@code kind} of 0 deletes by id,
 * any other value updates the row.
 */
public final class VideoCategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<CategoryItem> {
    public final int kind;

    public VideoCategoryUpdateAdapter(FlavorDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @java.lang.Override()
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM `video_category` WHERE `id` = ?";
            }
            default: {
                // OR ABORT makes a constraint violation fail the statement and undo its changes.
                return "UPDATE OR ABORT `video_category` SET `id` = ?,`image` = ?,`name` = ? WHERE `id` = ?";
            }
        }
    }

    @java.lang.Override()
    public final void bind(SupportSQLiteStatement statement, CategoryItem entity) {
        switch (this.kind) {
            case 0: {
                bindCategory(statement, (CategoryItem) entity);
                break;
            }
            default: {
                bindCategory(statement, (CategoryItem) entity);
                break;
            }
        }
    }

    /**
     * For an update, parameters 1 and 4 both take the item's id, so the row keeps its key while
     * image and name are replaced. The delete binds only that id.
     */
    public final void bindCategory(SupportSQLiteStatement statement, CategoryItem entity) {
        switch (this.kind) {
            case 0: {
                statement.bindLong(1, entity.id);
                break;
            }
            default: {
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.image);
                statement.bindString(3, entity.name);
                statement.bindLong(4, entity.id);
                break;
            }
        }
    }
}
