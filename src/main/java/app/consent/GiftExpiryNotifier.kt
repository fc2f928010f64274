package app.consent

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

import app.ads.AdsManager

import d0.l0_2
import d0.q0_2
import d0.v0_2
import d0.v_2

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
    override suspend fun invoke(scope: CoroutineScope) = showExpiryNotification()

    /**
     * Does nothing when no gift exists for giftId.
     */
    suspend fun showExpiryNotification() {
        // Get gift details from the repository
        val gift = repository.getGift(giftId) ?: return

        // Set up notification manager
        val notificationManager = q0_2(context)
        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NotificationChannel exists only from API 26, so this runs only inside the version
            // check.
            val systemManager: NotificationManager = notificationManager.b
            if (l0_2.i(systemManager, "gifts") == null) {
                val channel: NotificationChannel = GiftChannel.create()
                l0_2.a(systemManager, channel)
            }
        }

        // Build intent to open gift detail activity
        val intent = Intent(context, GiftDetailActivity::class.java)
        // The id is stored as a Long extra, so it has to be read back as a Long under "id".
        intent.putExtra("id", gift.id)

        // Build pending intent through the task stack
        val stackBuilder = v0_2(context)
        stackBuilder.b(intent)
        // toInt() keeps only the low 32 bits of the Long id, so ids differing by a multiple of
        // 2^32 share this value.
        val pendingIntent = stackBuilder.i(gift.id.toInt())

        // Get contact
        val contact = ContactUtils.findContact(gift.contactId)
        val contactName = contact?.name ?: "your friend" // fallback if contact not found

        // Build notification
        val builder = v_2(context, "gifts")
        builder.p.icon = 2131230931
        builder.e = v_2.b(context.getString(R.string.notification_title))
        builder.f = v_2.b(
            context.getString(
                R.string.notification_will_expire,
                gift.giftName,
                contactName,
                AdsManager.getAppContext().getString(
                    when (gift.expiryPeriod) {
                        // Any period other than 1 or 2, including 0 or negative values, shows one
                        // month.
                        1 -> R.string.one_week
                        2 -> R.string.two_weeks
                        else -> R.string.one_month // default/fallback
                    }
                )
            )
        )
        builder.c()
        builder.g = pendingIntent
        builder.i = 1

        // Show notification using giftId as notification id
        if (notificationManager.a()) {
            val notification = builder.a()
            notificationManager.b(gift.id.toInt(), notification)
        }
    }
}
