/*
 * A coroutine body that removes one gift: it first cancels the reminder alarm set for the gift,
 * then deletes the gift's row.
 */
package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import model.Gift
import kotlinx.coroutines.CoroutineScope
import sk.talberel.recipe.search.helpers.AlarmReceiver
import app.ads.AdsManager

class DeleteGiftJob(private val gift: Gift, private val repository: GiftRepository) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val context = AdsManager.appContext()
    val giftId = gift.id
    val alarmManager = context.getSystemService(
        Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(context, AlarmReceiver::class.java)
    intent.putExtra("id", giftId)
    intent.putExtra("type", "custom")
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        giftId.toInt(),
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    // cancel only matches a PendingIntent with the same request code and an equal Intent (extras
    // are ignored when matching), so giftId.toInt() must be the code the alarm was set with.
    alarmManager.cancel(pendingIntent)
    // The alarm is cancelled before the row is deleted, so a delete that throws still leaves the
    // gift with no reminder.
    repository.giftDao.delete(gift)
  }
}
