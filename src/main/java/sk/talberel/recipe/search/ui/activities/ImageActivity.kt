/*
 * Shows the images named in the intent in a pager.
 */
package sk.talberel.recipe.search.ui.activities

import android.os.Bundle
import app.imageviewer.ImageViewerBinding
import app.recipe.handlers.BaseActivity
import app.recipe.handlers.ImagePageChangeListener
import app.recipe.handlers.ImagePagerAdapter

/**
 * Shows the "images" extra (one image path, or a list of them) as pages, from the one of the
 * "selected_image" extra, with "n of total" below.
 */
class ImageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A string-list extra is used first. A single string becomes a one-item list, and no extra
        // at all gives an empty pager.
        val images: List<String> = intent.getStringArrayListExtra("images") ?: listOfNotNull(intent.getStringExtra("images"))
        binding.pager.adapter = ImagePagerAdapter(this, images)
        binding.pager.registerOnPageChangeCallback(ImagePageChangeListener(binding, this, images))
        // indexOf gives -1 when the selection is missing or not in the list, and coerceAtLeast
        // turns that into the first page; false skips the scroll animation.
        binding.pager.setCurrentItem(images.indexOf(intent.getStringExtra("selected_image")).coerceAtLeast(0), false)
    }
}
