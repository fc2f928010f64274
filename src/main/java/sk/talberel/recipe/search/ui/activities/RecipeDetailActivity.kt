/*
 * Shows one saved recipe by watching the view model's full recipe list and redrawing whenever the
 * entry with the requested id turns up. The entry shown is stored in recipeWithImages, which stays
 * null until the first match; the four buttons get RecipeDetailClickListener kinds 0 to 3.
 */
package sk.talberel.recipe.search.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import app.recipe.handlers.BaseActivity
import app.recipe.handlers.RecipeDetailClickListener
import app.reminder.RecipeViewModel
import com.bumptech.glide.Glide
import databinding.ActivityRecipeDetailBinding
import models.RecipeWithImages
import sk.talberel.christmas.carols.R

/** One recipe, the one of the "recipe_id" extra, kept up to date while it is shown. */
class RecipeDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityRecipeDetailBinding

    @JvmField
    val viewModel: Lazy<RecipeViewModel> = viewModels()
    @JvmField
    var recipeWithImages: RecipeWithImages? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecipeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent.getStringExtra("recipe_name")?.let { supportActionBar?.title = it }

        // With no extra the id is 0, so only a recipe stored with id 0 would match.
        val id = intent.getLongExtra("recipe_id", 0L)
        // Each emission is searched in full. If the recipe is no longer there, nothing is redrawn
        // and the last recipe shown stays on screen.
        viewModel.value.recipes.observe(this) { list ->
            list.firstOrNull { it.recipe.id == id }?.let { show(it) }
        }

        binding.buttonCopy.setOnClickListener(RecipeDetailClickListener(this, 0))
        binding.buttonDelete.setOnClickListener(RecipeDetailClickListener(this, 1))
        binding.buttonShare.setOnClickListener(RecipeDetailClickListener(this, 2))
        binding.buttonEdit.setOnClickListener(RecipeDetailClickListener(this, 3))
    }

    private fun show(item: RecipeWithImages) {
        recipeWithImages = item
        supportActionBar?.title = item.recipe.name
        binding.ingredients.text = item.recipe.ingredients
        binding.instructions.text = item.recipe.instructions
        // With no images, firstOrNull gives null and Glide gets a null model.
        Glide.with(this).load(item.images.firstOrNull()?.url).placeholder(R.drawable.placeholder).into(binding.image)
    }
}
