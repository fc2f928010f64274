package app.transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class Transitions {
    private Transitions() {
    }

    public static DrawableTransitionOptions crossFade() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
