package upserts;

import android.database.sqlite.SQLiteConstraintException;

import adapter.InsertAdapter;

import app.dao.VideoCategoryUpdateAdapter;

import sk.talberel.recipe.search.db.FlavorDatabase;

/**
 * Room's EntityUpsertionAdapter for video_category rows: each row is inserted, or updated through
 * the update adapter of the given kind when its id is already taken.
 */
public final class EntityUpsertAdapter {
    public final InsertAdapter insertAdapter;

    public final VideoCategoryUpdateAdapter updateAdapter;

    public EntityUpsertAdapter(Object owner, FlavorDatabase database, int kind) {
        insertAdapter = new InsertAdapter(owner, database, 10);
        updateAdapter = new VideoCategoryUpdateAdapter(database, kind);
    }

    public void upsert(Object[] entities) {
        for (Object entity : entities) {
            Object[] row = {entity};
            try {
                insertAdapter.insertAndReturnIds(row);
            } catch (SQLiteConstraintException e) {
                if (!String.valueOf(e.getMessage()).toLowerCase().contains("unique")) {
                    throw e;
                }
                updateAdapter.handleMultiple(row);
            }
        }
    }
}
