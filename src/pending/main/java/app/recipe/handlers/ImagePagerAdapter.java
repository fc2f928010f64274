package app.recipe.handlers;

import com.google.android.gms.internal.ads.qk1;

import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The page count follows the list size. The list is kept as given, so later changes to it change
 * the count.
 */
public final class ImagePagerAdapter extends FragmentStateAdapter {
    public final List items;

    public ImagePagerAdapter(FragmentActivity hostActivity, List list) {
        qk1.m("fa", hostActivity);
        super(hostActivity);
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
