/*
 * Holds a contact row's picture, name and price views, passed in ready-made by whoever inflated
 * the row.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/** View binding of item_gift_contact. */
public final class ItemGiftContactBinding {
    public final LinearLayout root;
    public final AppCompatImageView image;
    public final TextView name;
    public final TextView price;

    /**
     * Nothing is looked up here; the caller passes the found views in this order.
     */
    public ItemGiftContactBinding(LinearLayout root, AppCompatImageView image, TextView name, TextView price) {
        this.root = root;
        this.image = image;
        this.name = name;
        this.price = price;
    }
}
