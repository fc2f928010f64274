/*
 * Saves a gift through the DAO, sets its reminder alarm when the condition holds, and always ends
 * by running GiftShopLauncher on the main thread. An existing gift (id above 0) has its old alarm
 * cancelled and keeps its own id as the notification id. A new gift uses the first id the insert
 * returned. The alarm carries the id and type "custom" to AlarmReceiver, and its request code is
 * the id cut to Int, so cancel and reschedule refer to the same PendingIntent.
 */
package app.recipe.handlers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Gift
import sk.talberel.recipe.search.helpers.AlarmReceiver
import sk.talberel.recipe.search.ui.activities.GiftActivity

internal suspend fun scheduleGiftAlarm(activity: GiftActivity, gift: Gift) {
    val ids = activity.viewModel.value.giftDao.insert(gift)
    if (activity.giftId != gift.reminderTime()) {
        var notificationId = gift.id
        // PendingIntent matching ignores extras, so this intent with the same request code finds
        // the alarm set earlier and cancel() removes it.
        if (notificationId > 0L) {
            val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(activity, AlarmReceiver::class.java).apply {
                putExtra("id", notificationId)
                putExtra("type", "custom")
            }
            val pendingIntent = PendingIntent.getBroadcast(
                activity, notificationId.toInt(), intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            alarmManager.cancel(pendingIntent)
        } else {
            // For a new gift, gift.id is not above 0, so the row id from the insert becomes the
            // notification id.
            notificationId = ids[0]
        }
        val triggerTime = gift.reminderTime()
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From Android 12, exact alarms need the user's permission, and without it no alarm is set
        // and nothing reports that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            alarmManager.canScheduleExactAlarms()
        ) {
            val intent = Intent(activity, AlarmReceiver::class.java).apply {
                putExtra("id", notificationId)
                putExtra("type", "custom")
            }
            val pendingIntent = PendingIntent.getBroadcast(
                activity, notificationId.toInt(), intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // RTC_WAKEUP wakes the device at the wall-clock time reminderTime() returns.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
        }
    }
    // This runs on every path, whether or not an alarm was set.
    withContext(Dispatchers.Main) { GiftShopLauncher(activity, null).invokeSuspend(Unit) }
}

/** Saves [gift] and sets its reminder, as a coroutine block. */
class ScheduleGiftAlarm(private val activity: GiftActivity, private val gift: Gift) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scheduleGiftAlarm(activity, gift)
}
