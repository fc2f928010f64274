package app.binding;

import androidx.appcompat.widget.AppCompatImageView;

/** View binding of item_image_detail, whose root is the image itself. */
public final class ImageDetailBinding {
    public final AppCompatImageView root;
    public final AppCompatImageView image;

    /** The kind is the one ImageDetailFragment passes (11); this layout has no other form. */
    public ImageDetailBinding(AppCompatImageView root, AppCompatImageView image, int kind) {
        this.root = root;
        this.image = image;
    }
}
