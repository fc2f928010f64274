/*
 * Shows gifts, contacts and native ads in one RecyclerView, diffed through a single shared
 * GiftDiffCallback. The item's class picks the view type, onCreateViewHolder inflates and checks
 * the matching layout, and onBindViewHolder fills it. Gift rows get an image, name, price, due
 * date and three click targets; contact rows get a photo, name and total price. PriceFormatter
 * formats the text, and a price line is hidden unless its value is positive. The owning fragment
 * is held only through a weak reference.
 */
package app.shop.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.consent.NativeAdViewHolder
import bindings.ItemGiftContactBinding
import com.bumptech.glide.Glide
import model.Gift
import entities.GiftDiffCallback
import util.PriceFormatter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import layouts.GiftItemBinding
import listeners.ClickListener
import app.contact.Contact
import app.recycler.DiffListAdapter
import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.ui.fragments.ShopItemFragment
import androidx.viewbinding.ViewBindings
import java.lang.ref.WeakReference

class ShopItemAdapter(fragment: ShopItemFragment) :
    DiffListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {


    /**
     * Held weakly, so get() returns null once the fragment is gone.
     */
    val fragmentRef = WeakReference(fragment)


    companion object {
        // Kept in the companion so it exists before the superclass constructor reads it. Every
        // adapter instance shares this one callback.
        @JvmField
        val diffCallback = GiftDiffCallback(4)
    }

    override fun getItemViewType(position: Int): Int {
        // Gift is tested before Contact. Anything that is neither maps to 2, which
        // onCreateViewHolder turns into an ad row.
        return when (val item = getItem(position)) {
            is Gift -> 1
            is Contact -> 0
            else -> 2
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GiftViewHolder -> {
                // This cast depends on type 1 having produced a GiftViewHolder for this position.
                val gift = getItem(position) as Gift
                holder.gift = gift
                val request = Glide.with(holder.itemView.context).load(gift.imageUrl)
                    .placeholder(R.drawable.placeholder_square)
                    .transition(DrawableTransitionOptions.withCrossFade())
                val binding = holder.binding
                request.into(binding.image as AppCompatImageView)
                (binding.name as TextView).text = gift.name
                val priceView = binding.price as TextView
                val price = gift.price
                // The text is always formatted, but the view is shown only when price is above
                // zero. A price of 0.0 sets GONE, so the row also loses the space the price line
                // took.
                priceView.text = PriceFormatter.formatPrice(price)
                priceView.visibility = if (price > 0.0f) View.VISIBLE else View.GONE
                (binding.dueDate as TextView).text = PriceFormatter.formatDate(gift.dueDate)
                // The Google button (code 0) and the whole card (code 1) both get a
                // GiftClickListener tied to this gift, while the overflow button gets a
                // ClickListener on the holder with code 2. All three are reassigned on each bind,
                // so a recycled row never acts on an earlier gift.
                val adapter = holder.adapter
                (binding.buttonGoogle as AppCompatImageView).setOnClickListener(GiftClickListener(adapter, gift, 0))
                (binding.buttonMore as AppCompatImageView).setOnClickListener(ClickListener(holder, 2, binding))
                (binding.root as CardView).setOnClickListener(GiftClickListener(adapter, gift, 1))
            }
            is ContactViewHolder -> {
                // Contact rows store nothing on the holder, and this method sets no click
                // listeners for them.
                val contact = getItem(position) as Contact
                // Contacts fall back to a person icon rather than the square placeholder that
                // gifts use.
                val request = Glide.with(holder.itemView.context).load(contact.photoUri)
                    .placeholder(R.drawable.ic_person)
                    .transition(DrawableTransitionOptions.withCrossFade())
                val binding = holder.binding
                request.into(binding.image as AppCompatImageView)
                (binding.name as TextView).text = contact.name
                (binding.price as TextView).text = PriceFormatter.formatPrice(contact.totalPrice)
                // Uses the same rule as gift prices: a totalPrice of 0.0 hides the price line.
                val priceView = binding.price as TextView
                priceView.visibility = if (contact.totalPrice > 0.0f) View.VISIBLE else View.GONE
            }
            is NativeAdViewHolder -> holder.bind(getItem(position))
        }


    }

    // View types: 0 contact, 1 gift, anything else a native ad
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        // Starts as price because, in both checked branches, a null price reaches the throw
        // without missingId being reassigned. Every other failed lookup sets missingId in its else
        // arm.
        var missingId = R.id.price
        if (viewType == 0) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_gift_contact, parent, false)
            val image = ViewBindings.findChildViewById(itemView, R.id.image) as AppCompatImageView?
            if (image != null) {
                val name = ViewBindings.findChildViewById(itemView, R.id.name) as TextView?
                if (name != null) {
                    val price = ViewBindings.findChildViewById(itemView, R.id.price) as TextView?
                    if (price != null) {
                        // Contact rows require a LinearLayout root; any other root fails this
                        // cast.
                        val root = itemView as LinearLayout
                        val binding = ItemGiftContactBinding(root, image, name, price)
                        return ContactViewHolder(binding)
                    }
                } else {
                    missingId = R.id.name
                }
            } else {
                missingId = R.id.image
            }
            // Example: if image is found but name is null, missingId becomes R.id.name and the
            // message names that resource.
            throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
            )
        }
        if (viewType == 1) {
            // The six children are checked in this order: button_google, button_more, due_date,
            // image, name, price. The first one that is missing decides missingId.
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_gift, parent, false)
            val buttonGoogle = ViewBindings.findChildViewById(itemView, R.id.button_google) as AppCompatImageView?
            if (buttonGoogle != null) {
                val buttonMore = ViewBindings.findChildViewById(itemView, R.id.button_more) as AppCompatImageView?
                if (buttonMore != null) {
                    val dueDate = ViewBindings.findChildViewById(itemView, R.id.due_date) as TextView?
                    if (dueDate != null) {
                        val image = ViewBindings.findChildViewById(itemView, R.id.image) as AppCompatImageView?
                        if (image != null) {
                            val name = ViewBindings.findChildViewById(itemView, R.id.name) as TextView?
                            if (name != null) {
                                val price = ViewBindings.findChildViewById(itemView, R.id.price) as TextView?
                                if (price != null) {
                                    val root = itemView as CardView
                                    // The binding starts empty and is filled field by field.
                                    // onBindViewHolder reads every one of these seven fields, so
                                    // none may be left unset.
                                    val binding = GiftItemBinding()
                                    binding.root = root
                                    binding.buttonGoogle = buttonGoogle
                                    binding.buttonMore = buttonMore
                                    binding.dueDate = dueDate
                                    binding.image = image
                                    binding.name = name
                                    binding.price = price
                                    return GiftViewHolder(this, binding)
                                }
                            } else {
                                missingId = R.id.name
                            }
                        } else {
                            missingId = R.id.image
                        }
                    } else {
                        missingId = R.id.due_date
                    }
                } else {
                    missingId = R.id.button_more
                }
            } else {
                missingId = R.id.button_google
            }
            // Example: if a gift layout lacks due_date but has both buttons, missingId is
            // R.id.due_date and the exception reports that resource name.
            throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
            )
        }

        // Type 2, and any value other than 0 or 1, inflates the ad layout with no child checks.
        val nativeAdView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_native_ad, parent, false)
        return NativeAdViewHolder(nativeAdView)
    }

}
