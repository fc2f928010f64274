/*
 * Lets the list diff decide which rows of a mixed gift list are the same item, and whether a row
 * must be redrawn.
 */
package entities

import androidx.recyclerview.widget.DiffUtil
import app.contact.Contact
import model.Gift

/** Tells the gift list's rows apart: gifts and contacts by id, native ads by identity (kind 4, the gift list). */
class GiftDiffCallback(kind: Int) : DiffUtil.ItemCallback<Any>() {
    /**
     * Gifts and contacts are matched by id, so an edited row updates in place. A gift and a
     * contact with equal ids are never the same item, since both types must match.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is Gift && newItem is Gift -> oldItem.id == newItem.id
        oldItem is Contact && newItem is Contact -> oldItem.id == newItem.id
        else -> oldItem === newItem
    }

    /** The same when every shown value is the same. */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        // Link, description and reminder are not compared, so changing only those does not redraw
        // a gift row. Price is compared as a float with ==.
        oldItem is Gift && newItem is Gift -> oldItem.name == newItem.name && oldItem.image == newItem.image &&
            oldItem.price == newItem.price && oldItem.expiryDate == newItem.expiryDate
        oldItem is Contact && newItem is Contact -> oldItem.name == newItem.name && oldItem.photoUri == newItem.photoUri &&
            oldItem.totalPrice == newItem.totalPrice
        else -> oldItem === newItem
    }
}
