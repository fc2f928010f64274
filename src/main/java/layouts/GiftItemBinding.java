/*
 * Fields are not final and start null, so every one must be set before the row is bound.
 */
package layouts;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/** View binding of item_gift, filled field by field by ShopItemAdapter. */
public final class GiftItemBinding {
    public CardView root;
    public AppCompatImageView buttonGoogle;
    public AppCompatImageView buttonMore;
    public TextView dueDate;
    public AppCompatImageView image;
    public TextView name;
    public TextView price;
}
