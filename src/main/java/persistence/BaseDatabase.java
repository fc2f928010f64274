package persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.OpenHelper;
import sqlite.SqlDatabase;

/**
 * {@link RoomDatabase} under the names the generated database code uses: each hook Room calls is
 * handed to the member of that name here.
 */
public abstract class BaseDatabase extends RoomDatabase {
    /** The callbacks given to the builder (Room's mCallbacks). */
    public List callbacks;

    /** The open database, set when it opens (Room's mDatabase). */
    public SqlDatabase sqlDatabase;

    public abstract ChangeTracker createChangeTracker();

    public abstract OpenHelper createOpenHelper(DatabaseConfig configuration);

    public abstract List getAutoMigrations(LinkedHashMap<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrations);

    public abstract Set getRequiredSpecs();

    public abstract Map getTypeConverters();

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        callbacks = mCallbacks;
    }

    /** Starts invalidation tracking on the database that has just opened. */
    public final void initWithDatabase(SqlDatabase db) {
        mDatabase = db.database;
        internalInitInvalidationTracker(db.database);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return createChangeTracker();
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return createOpenHelper(new DatabaseConfig(configuration));
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return getAutoMigrations(new LinkedHashMap<>(autoMigrationSpecs));
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return getRequiredSpecs();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return getTypeConverters();
    }

    /** Nothing in the app clears every table at once. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }
}
