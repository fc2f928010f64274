package util;

import androidx.room.util.DBUtil;

import sqlite.SqlDatabase;

public final class ContextUtils {
    /** Drops the FTS sync triggers Room leaves before a migration. */
    public static void afterMigration(SqlDatabase db) {
        DBUtil.dropFtsSyncTriggers(db.database);
    }
}
