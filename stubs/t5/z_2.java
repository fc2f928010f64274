// Stands in for Google's UMP consent SDK: its main-thread handler.
package t5;

import android.os.Handler;
import android.os.Looper;

public final class z_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private z_2() {
    }
}
