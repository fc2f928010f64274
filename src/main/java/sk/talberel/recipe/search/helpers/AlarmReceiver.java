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

import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.qk1;

import d0.l0_2;
import d0.q0_2;
import d0.v0_2;
import d0.v_2;

import f9.e0_2;


import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.FlavorAndroidApp;
import sk.talberel.recipe.search.ui.activities.RemoveAdsActivity;

import z8.d_2;

public final class AlarmReceiver extends BroadcastReceiver {

    public final void handleAlarm(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        String stringExtra = intent.getStringExtra("type");
        if (stringExtra != null) {
            int hashCode = stringExtra.hashCode();
            NotificationChannel channel = null;
            // The hash comparison only narrows the choice; each branch still checks equals, so a
            // type that merely shares a hash code is ignored. Only "remove_ads" and "custom" lead
            // anywhere.
            if (hashCode != -1349088399) {
                // Returns without notifying when ads are already removed.
                if (hashCode != 1098890869 || !stringExtra.equals("remove_ads") || AdsManager.isAdsRemoved()) {
                    return;
                }
                q0_2 notificationHelper = new q0_2(context);
                int sdkInt = Build.VERSION.SDK_INT;
                // Notification channels exist only from API 26, so older devices skip channel
                // setup entirely.
                if (sdkInt >= 26) {
                    NotificationManager notificationManager = notificationHelper.b;
                    // The channel is created only once, on first use
                    if ((sdkInt >= 26 ? l0_2.i(notificationManager, "gifts") : channel) == null) {
                        NotificationChannel newChannel = GiftChannel.create();
                        if (sdkInt >= 26) {
                            l0_2.a(notificationManager, newChannel);
                        }
                    }
                }
                Intent removeAdsIntent = new Intent(context, RemoveAdsActivity.class);
                v0_2 stackBuilder = new v0_2(context);
                stackBuilder.b(removeAdsIntent);
                PendingIntent pendingIntent = stackBuilder.i(0);
                v_2 builder = new v_2(context, "gifts");
                builder.p.icon = R.drawable.stat_logo;
                builder.e = v_2.b(context.getString(R.string.remove_ads_expired));
                builder.f = v_2.b(context.getString(R.string.remove_ads_expired_message));
                builder.c();
                builder.g = pendingIntent;
                builder.i = 1;
                if (notificationHelper.a()) {
                    // The notification id is drawn from 0 to 999, so a later notice usually adds a
                    // new entry instead of replacing an earlier one, though two can collide.
                    notificationHelper.b(d_2.B.a().nextInt(1000), builder.a());
                }
                return;
            } else if (!stringExtra.equals("custom")) {
                return;
            }
        } else {
            return;
        }
        // getLongExtra yields 0 when "id" is missing, so 0 is treated as no gift and nothing is
        // started.
        long longExtra = intent.getLongExtra("id", 0L);
        if (longExtra != 0) {
            FlavorAndroidApp app = AdsManager.getApp();
            GiftRepository giftRepository = new GiftRepository(app);
            qk1.z(ht0.a(e0_2.b), null, new GiftExpiryNotifier(giftRepository, longExtra, context), 3);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        handleAlarm(context, intent);
    }
}
