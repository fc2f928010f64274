package b7;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class g_2 {
    private g_2() {
    }

    /** The "gifts" channel that the reminder notifications are posted on (API 26 and up). */
    public static NotificationChannel c() {
        return new NotificationChannel("gifts", "Gift list", NotificationManager.IMPORTANCE_HIGH);
    }
}
