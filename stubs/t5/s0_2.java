// Stands in for Google's UMP consent SDK: builds and logs a form error.
package t5;

import android.util.Log;

import com.google.android.ump.FormError;

public final class s0_2 {
    public final int code;
    public final String message;

    public s0_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError a() {
        Log.w("UserMessagingPlatform", message);
        return new FormError(code, message);
    }
}
