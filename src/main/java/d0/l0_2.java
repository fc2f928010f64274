package d0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Notification channel calls (API 26 and up). */
public final class l0_2 {
    private l0_2() {
    }

    public static NotificationChannel i(NotificationManager manager, String channelId) {
        return manager.getNotificationChannel(channelId);
    }

    public static void a(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
