package tableinfo;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** {@link TableInfo}: a table as expected, or as read from the database. */
public final class TableSchema {
    public final TableInfo info;

    public TableSchema(String name, Map<String, TableColumn> columns, Set<TableForeignKey> foreignKeys, Set<TableIndex> indices) {
        Map<String, TableInfo.Column> infoColumns = new HashMap<>();
        columns.forEach((column, value) -> infoColumns.put(column, value.column));
        Set<TableInfo.ForeignKey> infoForeignKeys = new HashSet<>();
        foreignKeys.forEach(foreignKey -> infoForeignKeys.add(foreignKey.foreignKey));
        Set<TableInfo.Index> infoIndices = new HashSet<>();
        indices.forEach(index -> infoIndices.add(index.index));
        info = new TableInfo(name, infoColumns, infoForeignKeys, infoIndices);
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
