package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ImageDetailBinding;
import app.fragment.BaseFragment;
import app.transition.Transitions;

import com.bumptech.glide.n_2;
import com.google.android.gms.internal.ads.qk1;

import sk.talberel.christmas.carols.R;

/**
 * Shows the single image named by the "uri" argument.
 */
public final class ImageDetailFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public String uri;
    public ImageDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // uri stays null when the fragment was created without arguments.
        uri = (arguments != null) ? arguments.getString("uri") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        qk1.m("inflater", inflater);
        View rootView = inflater.inflate(R.layout.item_image_detail, container, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // the layout's root is the image view itself
        AppCompatImageView ivRecipe = (AppCompatImageView) rootView;
        binding = new ImageDetailBinding(ivRecipe, ivRecipe, 11);

        return ivRecipe;
    }

    @Override
    public void onViewCreated(View view) {
        qk1.m("view", view);

        // requireContext throws IllegalStateException, so this runs only while the fragment is
        // attached.
        Context context = requireContext();

        n_2 request = ((n_2) com.bumptech.glide.b_2.b(context).b(context).m(uri)
                .i(R.drawable.placeholder_square_dark)).B(Transitions.crossFade());
        ImageDetailBinding binding = this.binding;
        // binding is only set once the view has been created
        if (binding == null) {
            qk1.G("binding");
            // throw null raises a NullPointerException if the call above ever returns, so the
            // request is never given a missing view.
            throw null;
        }
        request.y((AppCompatImageView) binding.image);
    }
}
