/*
 * Builds a Room TableInfo.Column from arguments given as primary-key position, created-from, name,
 * type, default and not-null, and reorders them for Room's constructor.
 */
package tableinfo;

import androidx.room.util.TableInfo;

/** {@link TableInfo.Column}, taking its arguments in the order the schema code gives them. */
public final class TableColumn {
    public final TableInfo.Column column;

    public TableColumn(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
