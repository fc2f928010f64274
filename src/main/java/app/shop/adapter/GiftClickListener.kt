/*
 * Handles a tap on a gift card by building one of two intents and starting it from the fragment
 * the adapter refers to.
 */
package app.shop.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import model.Gift
import sk.talberel.recipe.search.ui.activities.GiftDetailActivity
import java.net.URLEncoder

/**
 * The clicks of a gift card: kind 0 searches the shops for the gift's name, any other kind opens
 * the gift's detail.
 */
class GiftClickListener(private val adapter: ShopItemAdapter, private val gift: Gift, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // If the adapter's fragment reference has already been cleared, the tap does nothing.
        val fragment = adapter.fragmentRef.get() ?: return
        val intent = if (kind == 0) {
            // The name is URL-encoded first, so a name such as "tea set" becomes "tea+set" in the
            // query.
            Intent(Intent.ACTION_VIEW, Uri.parse("https://google.com/search?tbm=shop&q=" + URLEncoder.encode(gift.name, "UTF-8")))
        } else {
            Intent(fragment.requireContext(), GiftDetailActivity::class.java)
                .putExtra("id", gift.id)
                .putExtra("name", gift.name)
        }
        fragment.startActivity(intent)
    }
}
