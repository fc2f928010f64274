/*
 * A view model that takes the video category store from the database singleton once, at
 * construction, and keeps it for SaveCategoriesJob.
 */
package app.reminder;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.dao.CategoryRepository;
import sk.talberel.recipe.search.db.FlavorDatabase;

/** Holds the video category DAO for the splash's category refresh. */
public final class CategoryLoader extends AndroidViewModel {
    public final CategoryRepository repository;

    public CategoryLoader(Application application) {
        super(application);
        // The field is typed as CategoryRepository but holds the DAO returned by
        // videoCategoryDao().
        this.repository = FlavorDatabase.getInstance(application).videoCategoryDao();
    }
}
