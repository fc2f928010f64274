/*
 * Abstract base that holds the shared database instance and declares the DAO accessors that
 * FlavorDatabase_Impl supplies.
 */
package sk.talberel.recipe.search.db;

import app.dao.CategoryRepository;
import app.dao.DependencyFactory;
import app.dao.FlavorDaoHolder;

import persistence.BaseDatabase;

public abstract class MainDatabase extends BaseDatabase {
    /**
     * Volatile so the unlocked check in FlavorDatabase.getInstance sees a fully built database.
     */
    public static volatile FlavorDatabase instance;

    public abstract FlavorDaoHolder recipeDao();

    public abstract DependencyFactory recipeImageDao();

    public abstract CategoryRepository videoCategoryDao();
}
