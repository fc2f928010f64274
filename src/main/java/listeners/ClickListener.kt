/*
 * Routes a click on a list card by kind: two kinds open a delete menu and one opens the recipe
 * detail screen. owner and payload are cast to the types each kind expects, so a mismatched pair
 * throws ClassCastException on the first click. Every branch reaches its fragment through
 * fragmentRef and does nothing when that yields null.
 */
package listeners

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.shop.adapter.GiftViewHolder
import app.shop.adapter.RecipeListAdapter
import app.shop.adapter.RecipeViewHolder
import app.ui.listeners.DialogClickListener
import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.ui.activities.RecipeDetailActivity
import util.PriceFormatter

/**
 * The clicks of the list cards: kind 2 the gift card's more button (owner its GiftViewHolder),
 * 3 a recipe card (owner the RecipeListAdapter, payload its RecipeViewHolder), 4 the recipe card's
 * more button (owner its RecipeViewHolder). A more button opens a menu whose Delete asks first.
 */
class ClickListener(private val owner: Any, private val kind: Int, private val payload: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind other than 2 and 3 falls to the last branch, so an unexpected kind is treated
        // as 4.
        when (kind) {
            2 -> {
                val holder = owner as GiftViewHolder
                val fragment = holder.adapter.fragmentRef.get() ?: return
                // The gift branch passes 1 to DialogClickListener and the recipe branch passes 0,
                // each along with the item to delete.
                showDeleteMenu(view, R.string.delete_gift, R.string.delete_gift_text, DialogClickListener(fragment, holder.gift, 1))
            }
            3 -> {
                // The recipe is read from the payload holder at click time, so a holder rebound to
                // another recipe opens that one.
                val recipe = (payload as RecipeViewHolder).recipe
                val fragment = (owner as RecipeListAdapter).fragmentRef.get() ?: return
                fragment.startActivity(
                    Intent(fragment.requireContext(), RecipeDetailActivity::class.java)
                        .putExtra("recipe_id", recipe.id)
                        .putExtra("recipe_name", recipe.name)
                )
            }
            else -> {
                val holder = owner as RecipeViewHolder
                val fragment = holder.adapter.fragmentRef.get() ?: return
                showDeleteMenu(view, R.string.delete_recipe, R.string.delete_recipe_text, DialogClickListener(fragment, holder.recipe, 0))
            }
        }
    }

    private fun showDeleteMenu(anchor: View, title: Int, message: Int, onDelete: DialogInterface.OnClickListener) {
        // The menu has one item, so any item click means Delete and the listener does not check
        // which item was chosen.
        val popup = PopupMenu(anchor.context, anchor)
        popup.menu.add(R.string.delete)
        popup.setOnMenuItemClickListener {
            // Choosing Delete only opens the confirmation dialog and hands it onDelete.
            PriceFormatter.showConfirmDialog(anchor.context, title, message, onDelete)
            // Returning true marks the click as handled.
            true
        }
        popup.show()
    }
}
