package tableinfo;

import androidx.room.util.TableInfo;

import java.util.List;

/** {@link TableInfo.Index}. */
public final class TableIndex {
    public final TableInfo.Index index;

    /** A non-unique index in ascending order. */
    public TableIndex(String name, List<String> columns) {
        index = new TableInfo.Index(name, false, columns);
    }

    public TableIndex(String name, boolean unique, List<String> columns, List<String> orders) {
        index = new TableInfo.Index(name, unique, columns, orders);
    }
}
