/*
 * Gift reads and writes go through CoroutinesRoom.execute, which suspends the caller while Room
 * does the work off the main thread; writes are also wrapped in a transaction. Each read builds a
 * RoomSQLiteQuery and hands it to GiftCallable together with a different number for each query.
 */
package app.dao

import adapter.InsertAdapter
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import dao.GiftCallable
import dao.GiftUpdateAdapter
import model.Gift
import sk.talberel.recipe.search.db.FlavorDatabase
import java.util.concurrent.Callable

/** The gift table's DAO; FlavorDatabase_Impl sets its database and adapters. */
class GiftDao {
    lateinit var database: FlavorDatabase
    lateinit var insertAdapter: InsertAdapter
    lateinit var updateAdapter: GiftUpdateAdapter
    lateinit var deleteAdapter: GiftUpdateAdapter

    /** Saves the gifts, each replacing the row of its id, and returns their row ids. */
    suspend fun insert(vararg gifts: Gift): List<Long> =
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction(Callable { insertAdapter.insertAndReturnIdsList(gifts) }) })

    suspend fun insertAll(vararg gifts: Gift) {
        // Discards the row ids that insert returns.
        insert(*gifts)
    }

    suspend fun delete(gift: Gift) {
        // The single gift is wrapped in an array so the adapter's delete statement runs once, for
        // that gift.
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction(Callable { deleteAdapter.handleMultiple(arrayOf(gift)) }) })
    }

    /** The gift with this id, or null. */
    suspend fun getGift(id: Long): Gift? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM gift WHERE id = ?", 1)
        query.bindLong(1, id)
        return CoroutinesRoom.execute(database, false, GiftCallable<Gift?>(this, query, 0))
    }

    /** The image paths of all gifts. */
    suspend fun getImages(): List<String> {
        val query = RoomSQLiteQuery.acquire("SELECT image FROM gift", 0)
        return CoroutinesRoom.execute(database, false, GiftCallable<List<String>>(this, query, 1))
    }

    /** All gifts by due date, kept up to date. */
    fun getAllGifts(): LiveData<List<Gift>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM gift ORDER BY due_date", 0)
        // With the false flag, the query runs outside a transaction. The returned LiveData queries
        // again whenever the gift table changes while it has observers.
        return database.invalidationTracker.createLiveData(arrayOf("gift"), false, GiftCallable<List<Gift>>(this, query, 3))
    }
}
