/*
 * Shows saved recipes mixed with native ads in a RecyclerView, diffing items through the recipe
 * diff callback. getItemViewType gives each item a type, onCreateViewHolder inflates and checks
 * the matching layout, and onBindViewHolder fills the holder with the item at that position.
 * Recipe rows load their first image with Glide, and their row and overflow clicks go to separate
 * ClickListener instances.
 */
package app.shop.adapter

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.consent.NativeAdViewHolder
import bindings.ItemMyRecipeBinding
import com.bumptech.glide.Glide
import model.RecipeImage
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import listeners.ClickListener
import models.RecipeWithImages
import app.recycler.DiffListAdapter
import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.ui.fragments.MyRecipesFragment
import androidx.viewbinding.ViewBindings
import java.lang.ref.WeakReference

class RecipeListAdapter(fragment: MyRecipesFragment) :
    DiffListAdapter<Any, RecyclerView.ViewHolder>(RecipeWithImages.DIFF_CALLBACK) {


    /**
     * Held weakly so the adapter does not keep the fragment alive. get() returns null once the
     * fragment has been collected.
     */
    val fragmentRef = WeakReference(fragment)



    override fun getItemViewType(position: Int): Int {
        // Every item that is not a RecipeWithImages maps to type 1, which onCreateViewHolder
        // treats as an ad row.
        return when (val item = getItem(position)) {
            is RecipeWithImages -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecipeViewHolder -> {
                // This cast is safe only because a RecipeViewHolder is created for type 0, and
                // type 0 means the item at this position is a RecipeWithImages.
                val recipeWithImages = getItem(position) as RecipeWithImages
                holder.recipe = recipeWithImages.recipe
                // Only the first image is ever shown. For an empty image list, firstOrNull yields
                // null, and Glide then receives a null URL.
                val firstImage = recipeWithImages.images.firstOrNull() as RecipeImage?
                val itemView = holder.itemView
                val request = Glide.with(itemView.context).load(firstImage?.url)
                    .placeholder(R.drawable.placeholder_square)
                    .transition(DrawableTransitionOptions.withCrossFade())
                val binding = holder.binding
                request.into(binding.image as AppCompatImageView)
                val nameView = binding.name as TextView
                nameView.text = holder.recipe.name
                // The whole row passes the holder's adapter with code 3, while the overflow button
                // passes the holder and binding with code 4. Both listeners are replaced on every
                // bind, so a recycled row never keeps its previous targets.
                itemView.setOnClickListener(ClickListener(holder.adapter, 3, holder))
                (binding.buttonMore as AppCompatImageView).setOnClickListener(ClickListener(holder, 4, binding))
            }
            is NativeAdViewHolder -> holder.bind(getItem(position))
        }
    }

    // View types: 0 recipe, anything else a native ad
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            // attachToRoot is false: the RecyclerView supplies the layout params but attaches the
            // view itself.
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_recipe, parent, false)
            // missingId is advanced before each lookup, so if a child comes back null, the thrown
            // message names the first view that was not found.
            var missingId = R.id.button_more
            val buttonMore = ViewBindings.findChildViewById(itemView, R.id.button_more) as AppCompatImageView?
            if (buttonMore != null) {
                missingId = R.id.content
                val content = ViewBindings.findChildViewById(itemView, R.id.content) as ConstraintLayout?
                if (content != null) {
                    missingId = R.id.image
                    val image = ViewBindings.findChildViewById(itemView, R.id.image) as AppCompatImageView?
                    if (image != null) {
                        missingId = R.id.name
                        val name = ViewBindings.findChildViewById(itemView, R.id.name) as TextView?
                        if (name != null) {
                            // This assumes the layout root is a CardView. Any other root type
                            // fails here with a ClassCastException instead of the
                            // NullPointerException below.
                            val root = itemView as CardView
                            val binding = ItemMyRecipeBinding(root, buttonMore, content, image, name)
                            return RecipeViewHolder(this, binding)
                        }
                    }
                }
            }
            // Example: if button_more and content are found but image is null, missingId is
            // R.id.image and the message carries that resource's full name.
            throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
            )
        }

        // The ad layout is inflated without any child checks and handed to NativeAdViewHolder as
        // is.
        val nativeAdView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_native_ad, parent, false)
        return NativeAdViewHolder(nativeAdView)
    }

}
