package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** A RequestManager: A is its Glide, B its context, m(model) is load(model). */
public final class p_2 {
    public final RequestManager manager;
    public final Glide A;
    public final Context B;

    public p_2(RequestManager manager) {
        this.manager = manager;
        this.A = manager.glide;
        this.B = manager.context;
    }

    public n_2 m(Object model) {
        return new n_2(A, this, Drawable.class, B).A(model);
    }
}
