package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import model.Gift
import kotlinx.coroutines.CoroutineScope
import sk.talberel.recipe.search.helpers.AlarmReceiver
import app.ads.AdsManager

class AlarmCancelJob(private val reminder: Gift, private val store: GiftRepository) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val context = AdsManager.appContext()
    val reminderId = reminder.id
    val alarmManager = context.getSystemService(
        Context.ALARM_SERVICE) as AlarmManager
    val bindHolder = Intent(context, AlarmReceiver::class.java)
    bindHolder.putExtra("id", reminderId)
    bindHolder.putExtra("type", "custom")
    val sender = PendingIntent.getBroadcast(
        context,
        reminderId.toInt(),
        bindHolder,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    // cancel only matches a PendingIntent with the same request code and an equal Intent (extras
    // are ignored when matching), so reminderId.toInt() must be the code the alarm was set with.
    alarmManager.cancel(sender)
    store.giftDao.delete(reminder)
  }
}
