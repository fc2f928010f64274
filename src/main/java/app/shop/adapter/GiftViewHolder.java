/*
 * Holds a gift card's binding and its adapter. gift starts as null and is set by whoever binds the
 * holder.
 */
package app.shop.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.GiftItemBinding;
import model.Gift;

/** A gift card of the gift list; gift is the one it shows. */
public final class GiftViewHolder extends RecyclerView.ViewHolder {
    public final ShopItemAdapter adapter;
    public final GiftItemBinding binding;
    public Gift gift;

    public GiftViewHolder(ShopItemAdapter adapter, GiftItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
