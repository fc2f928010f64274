/*
 * Shows a single image loaded from a uri argument. onCreate reads the uri, and onCreateView
 * inflates a layout whose root is the image view and wraps it in a binding. onViewCreated then
 * hands that view to Glide with a dark square placeholder and a cross-fade. onViewCreated relies
 * on onCreateView having run first, since the binding is only set there.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ImageDetailBinding;
import app.fragment.BaseFragment;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import sk.talberel.christmas.carols.R;

public final class ImageDetailFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public String uri;
    public ImageDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bundle or no "uri" key, the uri stays null and Glide is given null to
        // load.
        uri = (arguments != null) ? arguments.getString("uri") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.item_image_detail, container, false);
        // A null inflation result is reported as a NullPointerException naming rootView, rather
        // than failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // the layout's root is the image view itself
        AppCompatImageView imageView = (AppCompatImageView) rootView;
        binding = new ImageDetailBinding(imageView);

        return imageView;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // requireContext throws if the fragment is not attached to a context.
        Context context = requireContext();

        RequestBuilder<Drawable> request = Glide.with(context).load(uri)
                .placeholder(R.drawable.placeholder_square_dark).transition(DrawableTransitionOptions.withCrossFade());
        ImageDetailBinding binding = this.binding;
        // binding is only set once the view has been created
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        request.into((AppCompatImageView) binding.image);
    }
}
