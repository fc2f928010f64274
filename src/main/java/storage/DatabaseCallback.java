package storage;

import androidx.room.RoomDatabase;

import sqlite.SqlDatabase;

/** {@link RoomDatabase.Callback}, called by the schema code with its database. */
public abstract class DatabaseCallback extends RoomDatabase.Callback {
    public final void onCreate(SqlDatabase db) {
        onCreate(db.database);
    }

    public final void onOpen(SqlDatabase db) {
        onOpen(db.database);
    }
}
