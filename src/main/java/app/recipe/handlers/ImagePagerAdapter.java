/*
 * Supplies ViewPager2 with one ImageDetailFragment per entry of a list of image strings; the page
 * count is the list size.
 */
package app.recipe.handlers;

import android.os.Bundle;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.listeners.ImageDetailFragment;

public final class ImagePagerAdapter extends FragmentStateAdapter {
    public final List items;

    public ImagePagerAdapter(FragmentActivity hostActivity, List list) {
        super(hostActivity);
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Read from the list on each call; an empty list gives no pages.
        return this.items.size();
    }

    /** A page showing the image at this position, handed over as the "uri" argument. */
    @Override
    public final Fragment createFragment(int position) {
        Bundle arguments = new Bundle();
        // The cast requires every entry to be a String; a null entry is passed on as a null "uri".
        arguments.putString("uri", (String) this.items.get(position));
        ImageDetailFragment fragment = new ImageDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
