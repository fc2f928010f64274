/*
 * Unlike the other bindings, these fields are mutable and start null. Code that fills the native
 * ad must assign each view before reading it, and nothing here checks that all of them are set.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout_native_ad_content (the exit dialog's native ad), filled field by field. */
public final class LayoutNativeAdContentBinding {
    public ConstraintLayout root;
    public TextView body;
    public AppCompatButton callToAction;
    public TextView headline;
    public AppCompatImageView image;
    public RatingBar starRating;
    public LinearLayout textContent;
}
