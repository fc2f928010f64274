/*
 * A view model over the gift table that exposes the DAO, a list of rows derived from all gifts,
 * and a lookup of one gift by id.
 */
package app.reminder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.dao.GiftDao
import model.Gift
import sk.talberel.recipe.search.db.FlavorDatabase

/** The gifts of the app's database, for the gift screens and the reminder. */
class GiftRepository(application: Application) : AndroidViewModel(application) {
    val giftDao: GiftDao = FlavorDatabase.getInstance(application).giftDao()

    /** The gift list's rows: each contact with its gifts (LoadContactsJob), again on every change. */
    val items: LiveData<List<Any>> = giftDao.getAllGifts().switchMap { gifts -> liveData(block = LoadContactsJob(gifts)) }

    suspend fun getGift(id: Long): Gift? = giftDao.getGift(id)
}
