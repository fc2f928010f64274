/*
 * Wraps Room's TableInfo so that an expected table, built from TableColumn wrappers, can be
 * compared with the one readFrom finds in the open database. equals, hashCode and toString all
 * defer to TableInfo, so two schemas are equal exactly when Room's comparison says they are.
 */
package tableinfo;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * {@link TableInfo}: a table as expected, built from {@link TableColumn}s, or as read from the
 * database.
 */
public final class TableSchema {
    public final TableInfo info;

    public TableSchema(String name, Map<String, TableColumn> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<TableInfo.Index> indices) {
        Map<String, TableInfo.Column> infoColumns = new HashMap<>();
        // Only the inner Room column is kept and the keys are copied unchanged; an empty map gives
        // a table with no columns.
        columns.forEach((column, value) -> infoColumns.put(column, value.column));
        info = new TableInfo(name, infoColumns, foreignKeys, indices);
    }

    private TableSchema(TableInfo info) {
        this.info = info;
    }

    public static TableSchema readFrom(SupportSQLiteDatabase db, String tableName) {
        return new TableSchema(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSchema && info.equals(((TableSchema) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
