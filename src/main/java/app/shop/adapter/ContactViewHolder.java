/*
 * Wraps a contact row binding: its root becomes the item view for RecyclerView, and the binding is
 * kept for binding data later.
 */
package app.shop.adapter;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemGiftContactBinding;

/** The row of a contact in the gift list, before the contact's gifts. */
public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final ItemGiftContactBinding binding;

    public ContactViewHolder(ItemGiftContactBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
