package d0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** NotificationManagerCompat: b is the system manager, a() areNotificationsEnabled, b(id, n) notify. */
public final class q0_2 {
    public final NotificationManager b;
    private final NotificationManagerCompat manager;

    public q0_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean a() {
        return manager.areNotificationsEnabled();
    }

    public void b(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
