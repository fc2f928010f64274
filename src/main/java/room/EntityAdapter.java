package room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import menu.SharedStatement;

/**
 * Room's EntityInsertionAdapter and EntityDeletionOrUpdateAdapter in one: a statement that
 * {@link #bind} fills from one entity at a time.
 */
public abstract class EntityAdapter extends SharedStatement {
    /** The second argument is not used. */
    public EntityAdapter(RoomDatabase database, int unused) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    /** Inserts each entity and returns the row ids, in order. */
    public final List<Long> insertAndReturnIds(Object[] entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            List<Long> ids = new ArrayList<>(entities.length);
            for (Object entity : entities) {
                bind(statement, entity);
                ids.add(statement.executeInsert());
            }
            return ids;
        } finally {
            release(statement);
        }
    }

    /** Deletes or updates each entity and returns the number of rows changed. */
    public final int handleMultiple(Object[] entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            int total = 0;
            for (Object entity : entities) {
                bind(statement, entity);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }
}
