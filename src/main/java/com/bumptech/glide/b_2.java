package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/** Glide's entry: b(context) is its request-manager retriever. */
public final class b_2 {
    private b_2() {
    }

    public static Retriever b(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    /** RequestManagerRetriever: c(activity) and b(context) are get(...). */
    public static final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public p_2 c(Activity activity) {
            return new p_2(retriever.get(activity));
        }

        public p_2 b(Context context) {
            return new p_2(retriever.get(context));
        }
    }
}
