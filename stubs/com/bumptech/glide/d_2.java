// Stands in for the Google Play services preconditions that R8 moved under this name.
package com.bumptech.glide;

import android.os.Looper;

public final class d_2 {
    private d_2() {
    }

    /** checkNotNull. */
    public static Object m(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** checkMainThread. */
    public static void g(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
