package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import model.Recipe;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * A {@link Callable} that runs a recipe write inside a database transaction.
 * <p>
 *     A {@code kind} of 0 inserts the recipes and returns the inserted ids; any other
 *     value deletes them and returns {@link Unit#INSTANCE}.
 * </p>
 */
public final class TransactionTask implements Callable<Object> {

    /** Selects the write: 0 inserts, anything else deletes. */
    public final int kind;

    /** DAO that owns the database and the entity adapters. */
    public final FlavorDaoHolder owner;

    /** Recipes passed to the adapter. */
    public final Recipe[] arguments;

    public TransactionTask(FlavorDaoHolder owner, Recipe[] arguments, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arguments = arguments;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                final RoomDatabase _db = (RoomDatabase) owner.database;
                // endTransaction sits in finally, so it runs on every path. If the adapter throws,
                // the transaction ends without being marked successful, and the insert is rolled
                // back.
                _db.beginTransaction();
                try {
                    // registry holds the InsertAdapter built by FlavorDaoHolder(FlavorDatabase).
                    // The ids are returned only after endTransaction has run.
                    Object _result = ((EntityInsertionAdapter) owner.registry).insertAndReturnIdsList(arguments);
                    _db.setTransactionSuccessful();
                    return _result;
                } finally {
                    _db.endTransaction();
                }
            }
            default: {
                final RoomDatabase _db = (RoomDatabase) owner.database;
                _db.beginTransaction();
                // cache holds RecipeAdapter kind 0. The commit-or-rollback pattern is the same as
                // in the insert branch.
                try {
                    ((EntityDeletionOrUpdateAdapter) owner.cache).handleMultiple(arguments);
                    _db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    _db.endTransaction();
                }
            }
        }
    }
}
