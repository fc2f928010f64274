package cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorColumns {
    /** The column's index, or -1 ({@link CursorUtil#getColumnIndex}). */
    public static int indexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
