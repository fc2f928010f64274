/*
 * Serves as a recipe DAO or as a fragment store, depending on the constructor. As a DAO, insert
 * and delete wrap TransactionTask in Room coroutine writes. Reads go through readRecipes, which
 * loads recipe rows, gives each one an empty list and lets fetchRecipeImages fill those lists in
 * batches keyed by recipe id. As a store, the added list, the active map keyed by who and the
 * saved-state map live in the database, registry and cache slots. Methods cast the slots to their
 * own role's types, so mixing roles throws ClassCastException.
 */
package app.dao;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import adapter.InsertAdapter;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import androidx.room.util.StringUtil;

import fragment.Fragment;
import fragment.FragmentManagerViewModel;
import fragment.FragmentStateManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import model.Recipe;
import model.RecipeImage;

import models.RecipeWithImages;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import sk.talberel.recipe.search.db.FlavorDatabase;

/**
 * Holder whose four slots serve two roles: the recipe DAO and the fragment store.
 */
public final class FlavorDaoHolder implements RecipeDao {

    /**
     * Stores the four values as given, with no checks.
     */
    public FlavorDaoHolder(Object database, Object registry, Object cache, Object extra) {
        this.database = database;
        this.registry = registry;
        this.cache = cache;
        this.extra = extra;
    }

    /**
     * The RoomDatabase as a DAO; as a store, the added-fragment list, which also serves as the
     * lock for its own changes.
     */
    public final Object database;

    /**
     * The insertion adapter that TransactionTask kind 0 uses; as a store, the who-to-manager map,
     * whose values may be null after makeInactive.
     */
    public final Object registry;

    /**
     * The adapter whose handleMultiple TransactionTask kind 1 calls; as a store, the saved-state
     * bundles keyed by string.
     */
    public final Object cache;

    /**
     * Not final, so a FragmentManagerViewModel can be set after construction, before makeInactive
     * needs it.
     */
    public Object extra;

    public FlavorDaoHolder(FlavorDatabase flavorDatabase) {
        this.database = flavorDatabase;
        this.registry = new InsertAdapter(this, flavorDatabase, 8);
        this.cache = new RecipeAdapter(flavorDatabase, 0);
        this.extra = new RecipeAdapter(flavorDatabase, 1);
    }

    /** Loads the images of the recipes keyed in {@code recipeImageMap} into their lists. */
    public void fetchRecipeImages(final LongSparseArray recipeImageMap) {
        // An empty map returns at once, so no query with an empty IN list is ever built.
        if (recipeImageMap.size() == 0) {
            return;
        }
        // Batches of up to 999 keys each recurse into the direct path; 2500 keys give calls of
        // 999, 999 and 502. The batch map holds the caller's own list objects, so rows land in the
        // original lists, and it is cleared only after each call returns.
        if (recipeImageMap.size() > 999) {
            // Split into batches that stay below SQLite's bound-parameter limit.
            final LongSparseArray _tmpInnerMap = new LongSparseArray(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = recipeImageMap.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(recipeImageMap.keyAt(_mapIndex), recipeImageMap.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    this.fetchRecipeImages(_tmpInnerMap);
                    _tmpInnerMap.clear();
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                this.fetchRecipeImages(_tmpInnerMap);
            }
            return;
        }
        // Three keys produce "IN (?,?,?)", one placeholder per key.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`recipe_id`,`uri` FROM `recipe_image` WHERE `recipe_id` IN (");
        final int _inputSize = recipeImageMap.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite parameters are 1-based, and keys are bound in the map's key order.
        int _argIndex = 1;
        for (int _i = 0; _i < recipeImageMap.size(); _i++) {
            final long _item = recipeImageMap.keyAt(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query((RoomDatabase) this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recipe_id");
            // Without a recipe_id column nothing is added, and the lists stay empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions that match the column order of the SELECT above.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfRecipeId = 1;
            final int _cursorIndexOfUri = 2;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // A row is added only when its recipe_id maps to a list in this batch.
                final ArrayList _tmpRelation = (ArrayList) recipeImageMap.get(_tmpKey, null);
                if (_tmpRelation != null) {
                    final RecipeImage _item_1 = new RecipeImage(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfRecipeId), _cursor.getString(_cursorIndexOfUri));
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Builds the fragment store: database is the added list, registry the
     * active map keyed by who, and cache the saved-state map. extra stays null here and must hold
     * a FragmentManagerViewModel before makeInactive meets a retained fragment.
     */
    public FlavorDaoHolder(int i) {
        this.database = new ArrayList();
        this.registry = new HashMap();
        this.cache = new HashMap();
    }


    public void addFragment(Fragment fragment) {
        // Adding the same fragment twice throws, and the list stays unchanged.
        if (((ArrayList) database).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized ((ArrayList) database) {
            ((ArrayList) database).add(fragment);
        }
        fragment.mAdded = true;
    }

    public Fragment findFragmentByWho(String who) {
        // Returns null both for an unknown who and for a who whose slot makeInactive set to null.
        FragmentStateManager stateManager = (FragmentStateManager) ((HashMap) registry).get(who);
        if (stateManager != null) {
            return stateManager.mFragment;
        }
        return null;
    }

    /** Searches the active fragments and, recursively, their child fragments. */
    public Fragment findFragmentDeep(String who) {
        // Depth-first: each active fragment is matched by who, and otherwise its child store is
        // searched. The first non-null hit is returned, and null slots are skipped.
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) registry).values()) {
            if (stateManager != null) {
                Fragment fragment = stateManager.mFragment;
                if (!who.equals(fragment.mWho)) {
                    fragment = fragment.mChildFragmentManager.mFragmentStore.findFragmentDeep(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public ArrayList<FragmentStateManager> getActiveFragments() {
        ArrayList<FragmentStateManager> arrayList = new ArrayList();
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) registry).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }

    public ArrayList<Fragment> getActiveFragmentsList() {
        ArrayList<Fragment> arrayList = new ArrayList();
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) registry).values()) {
            // Keeps null slots, so the size equals the number of who keys ever made active and not
            // cleared.
            arrayList.add(stateManager != null ? stateManager.mFragment : null);
        }
        return arrayList;
    }

    public List<Fragment> getAddedFragments() {
        // An empty list returns the shared immutable empty list. Otherwise the copy is taken under
        // the lock, so callers can iterate it while the store changes.
        if (((ArrayList) database).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized ((ArrayList) database) {
            return new ArrayList((ArrayList) database);
        }
    }

    public void makeActive(FragmentStateManager fragmentStateManager) {
        Fragment fragment = fragmentStateManager.mFragment;

        // A who that is already active keeps its existing manager; the new one is ignored.
        if (((HashMap<String, FragmentStateManager>) (HashMap<String, FragmentStateManager>) registry).get(fragment.mWho) != null) {
            return;
        }
        ((HashMap<String, FragmentStateManager>) (HashMap<String, FragmentStateManager>) registry).put(fragmentStateManager.mFragment.mWho, fragmentStateManager);
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    public void makeInactive(FragmentStateManager fragmentStateManager) {
        Fragment fragment = fragmentStateManager.mFragment;
        // A retained fragment is released from the view model before the identity check, even when
        // this manager is stale; extra must hold the view model.
        if (fragment.mRetainInstance) {
            ((FragmentManagerViewModel) extra).removeRetainedFragment(fragment);
        }

        // Only the manager registered under this who may clear it, so a stale manager cannot
        // remove a newer one.
        if (((HashMap<String, FragmentStateManager>) (HashMap<String, FragmentStateManager>) registry).get(fragment.mWho) != fragmentStateManager) {
            return;
        }

        // Storing null keeps the key, so getActiveFragmentsList still reports a null entry for it.
        FragmentStateManager put = (FragmentStateManager) ((HashMap<String, FragmentStateManager>) (HashMap<String, FragmentStateManager>) registry).put(fragment.mWho, null);
        if (put == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    public void removeFragment(Fragment fragment) {
        // Removing an absent fragment leaves the list unchanged, but mAdded is still cleared.
        synchronized ((ArrayList) database) {
            ((ArrayList) database).remove(fragment);
        }
        fragment.mAdded = false;
    }

    /** Stores the state for {@code key}, or removes it when {@code values} is null; returns the previous state. */
    public Bundle putSavedState(Bundle values, String key) {
        HashMap map = (HashMap) cache;
        // Returns the bundle previously stored under the key, or null if there was none.
        return (Bundle) (values != null ? map.put(key, values) : map.remove(key));
    }

    @Override
    public Object insert(Recipe[] recipes, Continuation continuation) {
        // TransactionTask kind 0 inserts in one transaction and returns the new row ids.
        return CoroutinesRoom.execute((RoomDatabase) database, true, new TransactionTask(this, recipes, 0), continuation);
    }

    @Override
    public Object delete(Recipe[] recipes, Continuation continuation) {
        // TransactionTask kind 1 deletes all the given recipes in one transaction.
        return CoroutinesRoom.execute((RoomDatabase) database, true, new TransactionTask(this, recipes, 1), continuation);
    }

    /** The recipe with this id and its images, or null. */
    @Override
    public Object getRecipeWithImages(long id, Continuation continuation) {
        // The id is bound before the callable runs; the cancellation signal lets cancelling the
        // coroutine stop the query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recipe WHERE id = ?", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute((RoomDatabase) database, true, DBUtil.createCancellationSignal(), () -> {
            List<RecipeWithImages> recipes = readRecipes(query);
            // readRecipes yields at most one recipe here, since the id is matched exactly.
            return recipes.isEmpty() ? null : recipes.get(0);
        }, continuation);
    }

    @Override
    public LiveData<List<RecipeWithImages>> getRecipesWithImages() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recipe", 0);
        // Watches both tables, so a change to recipes or their images reruns readRecipes inside a
        // transaction.
        return ((RoomDatabase) database).getInvalidationTracker().createLiveData(new String[] {"recipe_image", "recipe"}, true, () -> readRecipes(query));
    }

    /** Runs a recipe query and loads the images of each recipe found, in one transaction. */
    public List<RecipeWithImages> readRecipes(RoomSQLiteQuery query) {
        // A single transaction makes the recipe rows and their image rows come from one consistent
        // state.
        return ((RoomDatabase) database).runInTransaction(() -> {
            final LongSparseArray images = new LongSparseArray();
            final List<Recipe> recipes = new ArrayList<>();
            final Cursor cursor = DBUtil.query((RoomDatabase) database, query, false, null);
            try {
                while (cursor.moveToNext()) {
                    // Columns are found by name, so their order in SELECT * does not matter.
                    Recipe recipe = new Recipe(cursor.getLong(CursorUtil.getColumnIndex(cursor, "id")),
                        cursor.getLong(CursorUtil.getColumnIndex(cursor, "videoId")),
                        cursor.getString(CursorUtil.getColumnIndex(cursor, "name")),
                        cursor.getString(CursorUtil.getColumnIndex(cursor, "description")),
                        cursor.getString(CursorUtil.getColumnIndex(cursor, "link")));
                    recipes.add(recipe);
                    // Each recipe starts with an empty list, so a recipe without images gets an
                    // empty list rather than null.
                    images.put(recipe.id, new ArrayList());
                }
            } finally {
                cursor.close();
            }
            // Fills the lists in place before they are paired with their recipes.
            fetchRecipeImages(images);
            final List<RecipeWithImages> result = new ArrayList<>();
            for (Recipe recipe : recipes) {
                result.add(new RecipeWithImages(recipe, (List<RecipeImage>) images.get(recipe.id)));
            }
            return result;
        });
    }
}
