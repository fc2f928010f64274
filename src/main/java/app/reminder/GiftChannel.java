/*
 * Builds the high-importance notification channel for gift reminders; registering it with
 * NotificationManager is up to the caller.
 */
package app.reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Has no instances; only the static factory is used.
 */
public final class GiftChannel {
    private GiftChannel() {
    }

    /** The "gifts" channel that the reminder notifications are posted on (API 26 and up). */
    public static NotificationChannel create() {
        return new NotificationChannel("gifts", "Gift list", NotificationManager.IMPORTANCE_HIGH);
    }
}
