/*
 * Looks up a gift by id and, if it exists, posts a high-priority notification saying the gift will
 * soon expire. Tapping the notification opens the gift detail screen on top of its parent screens.
 * The class is a suspend function that takes a CoroutineScope, so running it is the same as
 * calling showExpiryNotification. The gift id is used as both the PendingIntent request code and
 * the notification id, so a newer notification for the same gift replaces the older one.
 */
package app.consent

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import app.ads.AdsManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder

import app.reminder.GiftChannel
import app.reminder.GiftRepository
import kotlinx.coroutines.CoroutineScope

import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.ui.activities.GiftDetailActivity

import util.ContactUtils

class GiftExpiryNotifier internal constructor(
    private val repository: GiftRepository,
    private val giftId: Long,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = showExpiryNotification()

    suspend fun showExpiryNotification() {
        // Get gift details from the repository
        val gift = repository.getGift(giftId) ?: return

        // Set up notification manager
        val notificationManager = NotificationManagerCompat.from(context)
        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val systemManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The builder below posts to the "gifts" channel, so the channel is only created when
            // the system has none under that id.
            if (systemManager.getNotificationChannel("gifts") == null) {
                val channel: NotificationChannel = GiftChannel.create()
                systemManager.createNotificationChannel(channel)
            }
        }

        // Build intent to open gift detail activity
        val intent = Intent(context, GiftDetailActivity::class.java)
        intent.putExtra("id", gift.id)

        // Build pending intent through the task stack
        val stackBuilder = TaskStackBuilder.create(context)
        // The activity's declared parent chain goes under the detail screen, so Back returns to
        // the parent rather than leaving the app.
        stackBuilder.addNextIntentWithParentStack(intent)
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent that has the same
        // request code. toInt keeps only the low 32 bits of the id.
        val pendingIntent = stackBuilder.getPendingIntent(gift.id.toInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Get contact
        val contact = ContactUtils.findContact(gift.contactId)
        val contactName = contact?.name ?: "your friend" // fallback if contact not found

        // Build notification
        val builder = NotificationCompat.Builder(context, "gifts")
        builder.setSmallIcon(R.drawable.stat_logo)
        builder.setContentTitle(context.getString(R.string.notification_title))
        builder.setContentText(
            context.getString(
                R.string.notification_will_expire,
                gift.giftName,
                contactName,
                AdsManager.getAppContext().getString(
                    when (gift.expiryPeriod) {
                        // An expiryPeriod of 1 gives one week and 2 gives two weeks. Any other
                        // value, such as 0 or 3, gives one month.
                        1 -> R.string.one_week
                        2 -> R.string.two_weeks
                        else -> R.string.one_month // default/fallback
                    }
                )
            )
        )
        // The notification is dismissed once tapped.
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)

        // Show notification using giftId as notification id
        if (notificationManager.areNotificationsEnabled()) {
            val notification = builder.build()
            notificationManager.notify(gift.id.toInt(), notification)
        }
    }
}
