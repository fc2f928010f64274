package storage;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.SqlDatabase;

/** {@link RoomOpenHelper.Delegate}: each hook goes to the member of the schema code's name. */
public abstract class OpenDelegate extends RoomOpenHelper.Delegate {
    /** The second argument is not used. */
    public OpenDelegate(int version, int unused) {
        super(version);
    }

    public abstract void createTables(SqlDatabase db);

    public abstract void dropTables(SqlDatabase db);

    public abstract void notifyCreated(SqlDatabase db);

    public abstract void openDatabase(SqlDatabase db);

    public abstract void preMigrate();

    public abstract void postMigrate(SqlDatabase db);

    public abstract ImageDownloadJob validateSchema(SqlDatabase db);

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        createTables(new SqlDatabase(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        dropTables(new SqlDatabase(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        notifyCreated(new SqlDatabase(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        openDatabase(new SqlDatabase(db));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        preMigrate();
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        postMigrate(new SqlDatabase(db));
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return validateSchema(new SqlDatabase(db));
    }
}
