// Stands in for Google's UMP consent SDK: its component root (UserMessagingPlatform.getConsentInformation).
package t5;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;

    public final p0_2 l = new p0_2();

    public static synchronized c_2 c(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}
