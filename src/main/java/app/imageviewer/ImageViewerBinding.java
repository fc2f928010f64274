/*
 * Inflates the image viewer layout and keeps its pager and page indicator.
 */
package app.imageviewer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import databinding.RequiredViews;
import sk.talberel.christmas.carols.R;

/** View binding of activity_image (the image viewer). */
public final class ImageViewerBinding {
    public final FrameLayout root;
    public final ViewPager2 pager;
    public final TextView pageIndicator;

    public ImageViewerBinding(FrameLayout root, ViewPager2 pager, TextView pageIndicator) {
        this.root = root;
        this.pager = pager;
        this.pageIndicator = pageIndicator;
    }

    public static ImageViewerBinding inflate(LayoutInflater inflater) {
        // The null parent and false flag return the view unattached, with no parent layout params
        // applied, so the caller must add root to a window or parent itself.
        View root = inflater.inflate(R.layout.activity_image, null, false);
        // The cast requires the layout's top view to be a FrameLayout; each view is then looked up
        // by id under root.
        return new ImageViewerBinding((FrameLayout) root, RequiredViews.find(root, R.id.pager),
                RequiredViews.find(root, R.id.page_indicator));
    }
}
