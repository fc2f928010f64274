package app.recipe.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Gift
import sk.talberel.recipe.search.ui.activities.GiftActivity
import util.ContactUtils

internal suspend fun loadGift(activity: GiftActivity, giftId: Long) {
    // An unknown id yields an empty Gift, so the form is still filled.
    val loadedGift = activity.viewModel.value.getGift(giftId) ?: Gift()
    // The contact is parsed before the form is filled on the main thread.
    activity.contact = ContactUtils.findContact(
        loadedGift.contact
    )
    withContext(Dispatchers.Main) {
        // Handed over on the main thread, with the filling, so the spinner never stores into it first.
        activity.gift = loadedGift
        GiftFormFiller(activity, null).invokeSuspend(Unit)
    }
}

/** Loads the gift of [giftId] into the form, as a coroutine block GiftActivity starts. */
class LoadGift(private val activity: GiftActivity, private val giftId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadGift(activity, giftId)
}
