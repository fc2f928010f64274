/*
 * Turns an alarm broadcast into one of two actions, chosen by the intent's "type" extra. For
 * "remove_ads", when AdsManager.isAdsRemoved() is false, it makes sure the "gifts" channel exists
 * on API 26 and above. It then posts a high-priority notification that opens RemoveAdsActivity.
 * For "custom", it reads a non-zero "id" and passes it, with a new GiftRepository and the context,
 * to GiftExpiryNotifier on an IO coroutine. onReceive only forwards to handleAlarm, and every
 * other input returns without effect.
 */
package sk.talberel.recipe.search.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.ads.AdsManager;
import app.consent.GiftExpiryNotifier;
import app.reminder.GiftRepository;

import app.reminder.GiftChannel;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.FlavorAndroidApp;
import sk.talberel.recipe.search.ui.activities.RemoveAdsActivity;

public final class AlarmReceiver extends BroadcastReceiver {

    public final void handleAlarm(Context context, Intent intent) {
        // A null context, a null intent or a missing "type" ends the call quietly; nothing is
        // logged or thrown.
        if (context == null || intent == null) {
            return;
        }
        String stringExtra = intent.getStringExtra("type");
        if (stringExtra != null) {
            // The hash comparisons only route to a branch, and each branch also needs equals to
            // match. A type must agree with both the hash value and the literal of its branch; any
            // other type returns.
            int hashCode = stringExtra.hashCode();
            NotificationChannel channel = null;
            if (hashCode != -1349088399) {
                if (hashCode != 1098890869 || !stringExtra.equals("remove_ads") || AdsManager.isAdsRemoved()) {
                    return;
                }
                NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 26) {
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    // The channel is created only once, on first use
                    if ((sdkInt >= 26 ? notificationManager.getNotificationChannel("gifts") : channel) == null) {
                        // On API 26+ a notification posted to a channel id that does not exist is
                        // not shown. That is why "gifts" is ensured here before the builder below
                        // uses it.
                        NotificationChannel newChannel = GiftChannel.create();
                        if (sdkInt >= 26) {
                            notificationManager.createNotificationChannel(newChannel);
                        }
                    }
                }
                Intent removeAdsIntent = new Intent(context, RemoveAdsActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntentWithParentStack(removeAdsIntent);
                // Request code 0 with FLAG_UPDATE_CURRENT makes every such notification share one
                // PendingIntent, which is updated in place. FLAG_IMMUTABLE is required for
                // PendingIntents from API 31.
                PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "gifts");
                builder.setSmallIcon(R.drawable.stat_logo);
                builder.setContentTitle(context.getString(R.string.remove_ads_expired));
                builder.setContentText(context.getString(R.string.remove_ads_expired_message));
                builder.setAutoCancel(true);
                builder.setContentIntent(pendingIntent);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                if (notificationHelper.areNotificationsEnabled()) {
                    // Ids are drawn from 0 to 999, so successive notices usually stack. One that
                    // draws an id already showing replaces that notice.
                    notificationHelper.notify(Random.Default.nextInt(1000), builder.build());
                }
                return;
            } else if (!stringExtra.equals("custom")) {
                return;
            }
        } else {
            return;
        }
        // 0 is the default for a missing "id" and is also treated as no gift, so such alarms do
        // nothing.
        long longExtra = intent.getLongExtra("id", 0L);
        if (longExtra != 0) {
            FlavorAndroidApp app = AdsManager.getApp();
            GiftRepository giftRepository = new GiftRepository(app);
            // The coroutine runs on Dispatchers.IO in a new scope not bound to this receiver, and
            // handleAlarm returns without waiting for it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftExpiryNotifier(giftRepository, longExtra, context));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        handleAlarm(context, intent);
    }
}
