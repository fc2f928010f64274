/*
 * Declares the app's Room database, with a gift DAO, two seed gifts and a lazily built
 * process-wide instance. getInstance builds the database once with the application context and
 * registers prefillCallback, setting that callback's context just before the build. The instance
 * field itself is declared in MainDatabase.
 */
package sk.talberel.recipe.search.db;

import android.content.Context;

import androidx.room.Room;

import app.dao.GiftDao;

import model.Gift;

import schema.SchemaCallback;

public abstract class FlavorDatabase extends MainDatabase {
    public abstract GiftDao giftDao();

    /**
     * Each seed gift is dated 14 days (14 × 86,400,000 ms) after the moment this class is loaded,
     * not after the moment the database is filled.
     */
    public static final Gift[] seedGifts = {
        new Gift("Bicycle", System.currentTimeMillis() + 14L * 86_400_000L, 1, 123),
        new Gift("Remote Car", System.currentTimeMillis() + 14L * 86_400_000L, 1, 123)
    };

    public static final SchemaCallback prefillCallback = new SchemaCallback();

    /** The app's database, built on first use. */
    public static FlavorDatabase getInstance(Context context) {
        // Double-checked locking on the volatile instance field. After the first build the context
        // argument is ignored, and using the application context keeps any calling activity from
        // being held.
        if (instance == null) {
            synchronized (FlavorDatabase.class) {
                if (instance == null) {
                    prefillCallback.context = context.getApplicationContext();
                    instance = Room.databaseBuilder(context.getApplicationContext(), FlavorDatabase.class, "flavor_database")
                        .addCallback(prefillCallback)
                        .build();
                }
            }
        }
        return instance;
    }
}
