package sql;

import androidx.room.util.StringUtil;

public final class SqlPlaceholders {
    /** Appends count comma-separated "?" ({@link StringUtil#appendPlaceholders}). */
    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
