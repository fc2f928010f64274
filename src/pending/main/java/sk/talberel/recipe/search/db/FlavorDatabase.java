package sk.talberel.recipe.search.db;

import app.dao.GiftDao;

import entities.Gift;

import schema.SchemaCallback;

import util.AdsManager;

public abstract class FlavorDatabase extends MainDatabase {
    public abstract GiftDao giftDao();

    /**
     * Both seed gifts fall due 14 days (14 × 86,400,000 ms) after this class is first loaded.
     */
    public static final Gift[] seedCarts = {
        new Gift("Bicycle", System.currentTimeMillis() + 14L * 86_400_000L, 1, 123),
        new Gift("Remote Car", System.currentTimeMillis() + 14L * 86_400_000L, 1, 123)
    };

    public static final AdsManager adConfig = new AdsManager(27, 0);

    public static final SchemaCallback databaseLock = new SchemaCallback();
}
