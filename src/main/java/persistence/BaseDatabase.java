/*
 * Opens RoomDatabase's protected callback list, its open-database field and the start of its
 * invalidation tracker to callers outside Room's package. The callbacks field stays null until
 * init has run, so nothing may read it before the database is built.
 */
package persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * {@link RoomDatabase} with the protected members that Room's generated open delegate uses made
 * reachable from the schema delegate, which is a class of its own in another package.
 */
public abstract class BaseDatabase extends RoomDatabase {
    /** The callbacks given to the builder (Room's mCallbacks). */
    public List callbacks;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        // mCallbacks is filled inside super.init, so it is copied only after that call returns.
        callbacks = mCallbacks;
    }

    /** Sets the open database (Room's mDatabase). */
    public final void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    /** Starts invalidation tracking on the database that has just opened. */
    @Override
    public final void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    /** Nothing in the app clears every table at once. */
    @Override
    public void clearAllTables() {
        // Any caller gets an exception, and no table is emptied.
        throw new UnsupportedOperationException();
    }
}
