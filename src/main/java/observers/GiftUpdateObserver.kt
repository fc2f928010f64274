/*
 * Fills the gift detail screen each time the observed gift changes: the picture, name, price, due
 * date, link and recipient, then the photo and name of the gift's contact. The gift and the
 * contact it finds are also written to the activity's fields, replacing the ones shown before.
 */
package observers

import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import model.Gift
import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.ui.activities.GiftDetailActivity
import util.ContactUtils
import util.PriceFormatter

/** Shows the observed gift on its detail screen (kind 7, the only kind); a deleted gift (null) leaves it as it is. */
class GiftUpdateObserver(kind: Int, private val activity: GiftDetailActivity) : Observer<Gift?> {

    override fun onChanged(value: Gift?) {
        val gift = value ?: return
        activity.gift = gift
        val binding = activity.binding
        Glide.with(activity).load(gift.image).placeholder(R.drawable.placeholder).into(binding.image)
        binding.name.text = gift.name
        binding.price.text = PriceFormatter.formatPrice(gift.price)
        // A price of 0 or less hides the price row; the text is still set above.
        binding.price.visibility = if (gift.price > 0f) View.VISIBLE else View.GONE
        binding.dueDate.text = PriceFormatter.formatDate(gift.expiryDate)
        binding.link.text = gift.link
        binding.description.text = gift.recipient
        // findContact gives null for contact id 0 or for a row it can't read, so Glide gets a null
        // model and the name text is cleared.
        val contact = ContactUtils.findContact(gift.contactId)
        activity.contact = contact
        Glide.with(activity).load(contact?.photoUri).placeholder(R.drawable.ic_person).into(binding.contactImage)
        binding.contactName.text = contact?.name
    }
}
