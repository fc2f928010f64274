/*
 * Runs a prepared gift query and turns the cursor into the value a DAO call returns. Each row
 * becomes either a full Gift, read by column name, or, for kind 1, the text in the first column.
 * Kinds 0 and 2 reduce the list to its first element, and the other kinds return it whole. Kinds 0
 * and 1 release the query after the run, while kinds 2 and above keep it for later runs.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.dao.GiftDao;

import model.Gift;

/**
 * Reads the result of a gift query. Kind 0 gives the first gift or null and kind 1 the image
 * paths, each once; kind 2 gives the first gift or null and any other kind the list of gifts, each
 * as often as its LiveData asks.
 */
public final class GiftCallable<T> implements Callable<T> {
    public final GiftDao dao;

    public final RoomSQLiteQuery query;

    public final int kind;

    public GiftCallable(GiftDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public T call() {
        Cursor cursor = DBUtil.query(dao.getDatabase(), query, false, null);
        try {
            // The list holds Gifts or Strings depending on kind, which is why it is raw and the
            // result is cast to T unchecked.
            List result = new ArrayList();
            while (cursor.moveToNext()) {
                // Kind 1 reads only column 0 as text. Every other kind needs all the named gift
                // columns and throws if one is missing.
                result.add(kind == 1 ? cursor.getString(0) : read(cursor));
            }
            if (kind == 0 || kind == 2) {
                // Example: three matching rows with kind 0 give the first row read, and no match
                // gives null rather than throwing.
                return (T) (result.isEmpty() ? null : result.get(0));
            }
            return (T) result;
        } finally {
            // The cursor is closed even when reading throws.
            cursor.close();
            // Kinds 0 and 1 are released after this single run; kind 2 and above keep the query so
            // it can run again.
            if (kind < 2) {
                query.release();
            }
        }
    }

    /**
     * Columns are found by name, so the query's column order does not matter, but a missing column
     * throws. The description column goes to Gift.recipient through the constructor.
     */
    private static Gift read(Cursor cursor) {
        return new Gift(
            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "contact_id")),
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "image")),
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "link")),
            cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "price")),
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "description")),
            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "due_date")),
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "notify")));
    }
}
