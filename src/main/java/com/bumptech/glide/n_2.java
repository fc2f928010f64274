package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.signature.AndroidResourceSignature;

/**
 * A RequestBuilder: A(model) loads a model, v(builder) adds the resource theme and signature (so
 * v(A(resId)) is load(resId)), i is placeholder, B is transition, y is into.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class n_2 extends RequestBuilder<Object> {
    private final Context context;

    public n_2(Glide glide, p_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager.manager, transcodeClass, context);
        this.context = context;
    }

    public n_2 A(Object model) {
        return (n_2) load(model);
    }

    public n_2 v(n_2 builder) {
        return (n_2) builder.theme(context.getTheme()).signature(AndroidResourceSignature.obtain(context));
    }

    public n_2 i(int resourceId) {
        return (n_2) placeholder(resourceId);
    }

    public n_2 B(TransitionOptions options) {
        return (n_2) transition(options);
    }

    public ViewTarget<ImageView, Object> y(ImageView view) {
        return into(view);
    }
}
