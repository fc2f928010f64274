package e0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat: a is checkSelfPermission, b is getColor. */
public final class i_2 {
    private i_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
