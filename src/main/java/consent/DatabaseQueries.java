package consent;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import room.BoundQuery;

public final class DatabaseQueries {
    /** Runs the query ({@link DBUtil#query}). */
    public static Cursor query(RoomDatabase database, BoundQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query.query, maybeCopy, null);
    }
}
