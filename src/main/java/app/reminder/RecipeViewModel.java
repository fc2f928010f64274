/*
 * Gets both DAOs from the database singleton in the constructor and opens the live recipe list
 * once, so every observer of recipes shares that single LiveData. searchQuery starts with no value
 * and is not linked to recipes here; callers set it and observe it themselves.
 */
package app.reminder;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.dao.RecipeDao;
import dao.RecipeImageDao;
import models.RecipeWithImages;
import sk.talberel.recipe.search.db.FlavorDatabase;

/**
 * The recipe screens' view model: the recipe DAO, the recipe image DAO, the search text of the
 * list and the recipes with their images.
 */
public final class RecipeViewModel extends AndroidViewModel {
    public final RecipeDao recipeDao;
    public final RecipeImageDao recipeImageDao;
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public final LiveData<List<RecipeWithImages>> recipes;

    public RecipeViewModel(Application application) {
        super(application);
        FlavorDatabase db = FlavorDatabase.getInstance(application);
        this.recipeDao = db.recipeDao();
        this.recipeImageDao = db.recipeImageDao();
        // Room runs this query only once the LiveData is observed.
        this.recipes = this.recipeDao.getRecipesWithImages();
    }
}
