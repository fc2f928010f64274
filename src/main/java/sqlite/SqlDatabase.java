package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** A {@link SupportSQLiteDatabase} as the schema code sees it. */
public final class SqlDatabase {
    public final SupportSQLiteDatabase database;

    public SqlDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void execSql(String sql) {
        database.execSQL(sql);
    }
}
