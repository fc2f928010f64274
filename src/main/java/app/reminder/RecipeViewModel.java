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
 * The recipe screens' view model: the recipe DAO (also read as recipeDao), the recipe image DAO
 * (factory), the search text of the list (state) and the recipes with their images.
 */
public final class RecipeViewModel extends AndroidViewModel {
    public final RecipeDao dao;
    public final RecipeDao recipeDao;
    public final RecipeImageDao factory;
    public final MutableLiveData<String> state = new MutableLiveData<>();
    public final LiveData<List<RecipeWithImages>> recipes;

    public RecipeViewModel(Application application) {
        super(application);
        FlavorDatabase db = FlavorDatabase.getInstance(application);
        this.dao = db.categoryDao();
        this.recipeDao = this.dao;
        this.factory = db.videoDao();
        this.recipes = this.dao.getRecipesWithImages();
    }
}
