/*
 * Concrete database for FlavorDatabase. It names the five tables the invalidation tracker watches
 * and builds the SQLite open helper around a schema delegate. It declares no auto migrations and
 * no type converters. Every DAO getter uses double-checked locking on a volatile field, with this
 * as the lock, so each DAO is built at most once per database and later calls return it without
 * locking.
 */
package sk.talberel.recipe.search.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.CategoryRepository;
import app.dao.DependencyFactory;
import app.dao.FlavorDaoHolder;
import app.dao.GiftDao;
import dao.GiftUpdateAdapter;
import dao.RecipeImageDao;
import app.dao.VideoCategoryUpdateAdapter;

import adapter.InsertAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.db.schema.SchemaDelegate;

public final class FlavorDatabase_Impl extends FlavorDatabase {
    public volatile CategoryRepository videoCategoryDao;
    public volatile FlavorDaoHolder recipeDao;
    public volatile DependencyFactory recipeImageDao;
    public volatile GiftDao giftDaoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);

        // Both maps are empty, so no shadow tables or views are tracked besides the five listed
        // tables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
            "video_category",
            "video",
            "recipe",
            "recipe_image",
            "gift"
        );
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The schema delegate and the two fixed identity strings are wrapped in a RoomOpenHelper,
        // which becomes the callback of the SQLite configuration below.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new SchemaDelegate(this, 2, 1),
            "0bad3bdd347d6a6a26da9b831c66fda2", "cd21470be3181eb433c37036c3abe9c5");

        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");

        // The factory from the incoming configuration creates the actual helper, using the
        // database name from that same configuration.
        SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, callback, false, false);
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrations) {
        // An empty list means no automatic migrations are registered.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every DAO class maps to an empty list, so none of them requires a type converter.
        HashMap typeConverters = new HashMap();
        typeConverters.put(CategoryRepository.class, Collections.emptyList());
        typeConverters.put(RecipeImageDao.class, Collections.emptyList());
        typeConverters.put(FlavorDaoHolder.class, Collections.emptyList());
        typeConverters.put(DependencyFactory.class, Collections.emptyList());
        typeConverters.put(GiftDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final FlavorDaoHolder recipeDao() {
        // The unsynchronized read serves every call after the first; the second check under the
        // lock stops two threads from each building a holder.
        if (recipeDao != null) {
            return recipeDao;
        }
        synchronized (this) {
            if (recipeDao == null) {
                recipeDao = new FlavorDaoHolder(this);
            }
            return recipeDao;
        }
    }

    @Override
    public final DependencyFactory recipeImageDao() {
        if (recipeImageDao != null) {
            return recipeImageDao;
        }
        synchronized (this) {
            if (recipeImageDao == null) {
                recipeImageDao = new DependencyFactory(this);
            }
            return recipeImageDao;
        }
    }

    @Override
    public final CategoryRepository videoCategoryDao() {
        if (videoCategoryDao != null) {
            return videoCategoryDao;
        }
        synchronized (this) {
            if (videoCategoryDao == null) {
                CategoryRepository newDao = new CategoryRepository();
                newDao.database = this;
                newDao.insertAdapter = new InsertAdapter(newDao, this, 10);
                newDao.updateAdapter = new VideoCategoryUpdateAdapter(this, 1);
                newDao.deleteAdapter = new VideoCategoryUpdateAdapter(this, 0);
                // The upsert adapter gets its own new insert and update adapters rather than
                // sharing the ones assigned above.
                newDao.upsertAdapter = new EntityUpsertionAdapter(new InsertAdapter(newDao, this, 10), new VideoCategoryUpdateAdapter(this, 1));
                // The field is assigned only after every adapter is wired, so a reader taking the
                // unlocked path never sees a partly built DAO.
                this.videoCategoryDao = newDao;
            }
            return videoCategoryDao;
        }
    }

    @Override
    public final GiftDao giftDao() {
        if (giftDaoImpl != null) {
            return giftDaoImpl;
        }
        synchronized (this) {
            if (giftDaoImpl == null) {
                GiftDao newImpl = new GiftDao();
                newImpl.database = this;
                newImpl.insertAdapter = new InsertAdapter(newImpl, this, 7);
                newImpl.updateAdapter = new GiftUpdateAdapter(this, 1);
                newImpl.deleteAdapter = new GiftUpdateAdapter(this, 0);
                // As with videoCategoryDao, this DAO is published only after all its adapters are
                // wired; it has no upsert adapter.
                giftDaoImpl = newImpl;
            }
            return giftDaoImpl;
        }
    }
}
