/*
 * Runs the recipe editor. Five buttons go to RecipeActionClickListener kinds 0 to 4, and the
 * picker and recorder results go to RecipeResultHandler kinds 0 and 1. An existing recipe is
 * loaded by loadRecipeWithImages in an IO coroutine; a new one starts empty. updateImages and
 * updateVideo redraw from the images list and recipe, so callers change those first and then call
 * the update methods on the main thread.
 */
package sk.talberel.recipe.search.ui.activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.recipe.databinding.ActivityMyRecipeBinding
import app.recipe.handlers.ActivityActionRunner
import app.recipe.handlers.BaseActivity
import app.recipe.handlers.RecipeActionClickListener
import app.recipe.handlers.RecipeResultHandler
import app.recipe.handlers.loadRecipeWithImages
import app.reminder.RecipeViewModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Recipe
import model.RecipeImage
import models.RecipeWithImages
import sk.talberel.christmas.carols.R
import kotlin.coroutines.CoroutineContext

/**
 * The recipe editor: a new recipe, or the one of the "recipe_id" extra, with its name,
 * ingredients, instructions, images and video. Its coroutines run on IO while it lives.
 */
class MyRecipeActivity : BaseActivity(), CoroutineScope {

    lateinit var binding: ActivityMyRecipeBinding
    lateinit var recipe: Recipe
    /**
     * Not assigned in onCreate; reading it before a loaded recipe is stored throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recipeWithImages: RecipeWithImages

    /** The recipe's images. */
    @JvmField
    val images = mutableListOf<RecipeImage>()

    @JvmField
    val viewModel: Lazy<RecipeViewModel> = viewModels()
    @JvmField
    val adCallback = ActivityActionRunner(this, 3)
    // RecipeResultHandler is a raw ActivityResultCallback, so it is cast to each launcher's result type.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val pickImagesLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents(), RecipeResultHandler(this, 0) as ActivityResultCallback<List<Uri>>)
    /**
     * Both launchers are registered while the activity is being constructed, which meets the rule
     * that registerForActivityResult be called before the activity is started.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val recordVideoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RecipeResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

    /**
     * IO is added to the lifecycle scope's context, so launched work runs off the main thread yet
     * is cancelled when the activity is destroyed; work that touches views must switch back to the
     * main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext + Dispatchers.IO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyRecipeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent.getStringExtra("recipe_name")?.let { supportActionBar?.title = it }

        binding.buttonAddImages.setOnClickListener(RecipeActionClickListener(this, 0))
        binding.buttonRecordVideo.setOnClickListener(RecipeActionClickListener(this, 1))
        binding.buttonPlayVideo.setOnClickListener(RecipeActionClickListener(this, 2))
        binding.buttonClearVideo.setOnClickListener(RecipeActionClickListener(this, 3))
        binding.saveLayout.saveButton.setOnClickListener(RecipeActionClickListener(this, 4))

        // Every field starts at zero or empty, so a new recipe has a value at once.
        recipe = Recipe(0L, 0L, "", "", "")
        val id = intent.getLongExtra("recipe_id", 0L)
        // 0 is both the default of the extra and the new-recipe case, so a missing extra opens an
        // empty editor.
        if (id != 0L) {
            // Runs on IO in this activity's scope, and is cancelled if the screen closes before it
            // ends.
            launch { loadRecipeWithImages(this@MyRecipeActivity, id) }
        }
    }

    /** Shows a thumbnail of each image. */
    fun updateImages() {
        // Clearing first keeps repeated calls from stacking duplicate thumbnails.
        binding.images.removeAllViews()
        // 80 dp in pixels, truncated: at density 2.0, 80 × 2.0 gives 160 px a side.
        val size = (80 * resources.displayMetrics.density).toInt()
        images.forEach {
            val view = AppCompatImageView(this)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.images.addView(view, LinearLayout.LayoutParams(size, size))
            Glide.with(this).load(it.url).placeholder(R.drawable.placeholder_square).into(view)
        }
    }

    /** Play and Remove show only while the recipe has a video. */
    fun updateVideo() {
        // A video id of 0 means no video and hides the row.
        binding.videoLayout.visibility = if (recipe.videoId != 0L) View.VISIBLE else View.GONE
    }
}
