package menu;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** {@link SharedSQLiteStatement}: one compiled statement, reused while no other caller holds it. */
public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract String createQuery();
}
