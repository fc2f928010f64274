/*
 * Keeps the image viewer's page indicator text in step with the ViewPager2 page, formatting
 * R.string.pager with a 1-based page number and the image count.
 */
package app.recipe.handlers;

import android.widget.TextView;

import java.util.List;

import app.imageviewer.ImageViewerBinding;
import androidx.viewpager2.widget.ViewPager2;
import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.ui.activities.ImageActivity;

public final class ImagePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ImageViewerBinding binding;
    public final ImageActivity activity;
    public final List images;

    public ImagePageChangeListener(ImageViewerBinding binding, ImageActivity activity, List images) {
        this.binding = binding;
        this.activity = activity;
        this.images = images;
    }

    @Override
    public final void onPageSelected(int position) {
        TextView pageIndicator = (TextView) this.binding.pageIndicator;
        // position is 0-based, so the third page of five passes 3 and 5 to the format. The count
        // is read from the list on each call.
        pageIndicator.setText(this.activity.getString(R.string.pager, Integer.valueOf(position + 1), Integer.valueOf(this.images.size())));
    }
}
