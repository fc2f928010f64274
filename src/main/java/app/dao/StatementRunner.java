package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A {@link Callable} that deletes all images of one recipe inside a transaction.
 */
public final class StatementRunner implements Callable<Object> {

    /** DAO holding the database and the delete-by-recipe statement. */
    public final DependencyFactory dao;

    /** Recipe whose images are deleted. */
    public final long recipeId;

    public StatementRunner(DependencyFactory dao, long recipeId) {
        this.dao = dao;
        this.recipeId = recipeId;
    }

    @Override
    public Object call() {
        // metadata is the RecipeImageDeleteQuery of kind 1, whose single placeholder at index 1
        // takes the recipe id.
        final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) dao.metadata).acquire();
        _stmt.bindLong(1, recipeId);
        // The outer finally releases the shared statement even when the transaction cannot begin.
        // The inner finally ends the transaction, rolling back if the delete throws.
        try {
            ((RoomDatabase) dao.context).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                ((RoomDatabase) dao.context).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.context).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) dao.metadata).release(_stmt);
        }
        return Unit.INSTANCE;
    }
}
