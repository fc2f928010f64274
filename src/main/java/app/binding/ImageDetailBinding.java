/*
 * Gives holders a typed reference to the single image view, set only by the constructor.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;

/** View binding of item_image_detail, whose root is the image itself. */
public final class ImageDetailBinding {
    public final AppCompatImageView image;

    public ImageDetailBinding(AppCompatImageView image) {
        this.image = image;
    }
}
