/*
 * Shows one gift, chosen by the "id" extra of the launching intent, and keeps it current. In
 * onCreate it inflates the layout, sets the action bar title from the "name" extra and cancels the
 * notification that shares the gift's id. It then builds a Room LiveData that re-runs a single-row
 * query each time the gift table is invalidated, and passes the results to an observer bound to
 * this activity. Every button and the image get their own GiftDetailClickListener for this
 * activity, each created with a different integer.
 */
package sk.talberel.recipe.search.ui.activities

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import app.contact.Contact
import dao.GiftCallable
import databinding.ActivityGiftDetailBinding
import model.Gift
import app.recipe.handlers.BaseActivity
import app.recipe.handlers.GiftDetailClickListener
import observers.GiftUpdateObserver
import app.reminder.GiftRepository

class GiftDetailActivity : BaseActivity() {

    lateinit var binding: ActivityGiftDetailBinding
    /**
     * The repository is resolved on first access to value, which happens in onCreate.
     */
    @JvmField val viewModel: Lazy<GiftRepository> = viewModels()

    @JvmField var gift: Gift? = null
    var contact: Contact? = null

    companion object {
        /**
         * This is the fallback when the intent has no "id" extra, so the query then looks up id 0
         * and notification 0 is cancelled.
         */
        const val defaultId = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout using ViewBinding

        binding = ActivityGiftDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val name = intent.getStringExtra("name")
        name?.let {
            supportActionBar?.title = it
        }
        val id = intent.getLongExtra("id", defaultId.toLong())

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification ids are Int, so the Long id is narrowed. Cancelling an id with no posted
        // notification does nothing.
        notificationManager.cancel(id.toInt())

        // Observe the gift row with this id, refreshed whenever the gift table changes
        val dao = viewModel.value.giftDao
        // The argument count 1 matches the single placeholder, and bindLong indexes from 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM gift WHERE id = ?", 1)
        query.bindLong(1, id)
        // With inTransaction false the query runs outside a transaction. It runs only while the
        // LiveData has an active observer.
        val giftLiveData: LiveData<Gift?> = dao.database.invalidationTracker
            .createLiveData(arrayOf("gift"), false, GiftCallable(dao, query, 2))
        // Because the observer is bound to this activity's lifecycle, it gets updates only while
        // the activity is started and is removed on destroy.
        giftLiveData.observe(this, GiftUpdateObserver(7, this))

        binding.buttonDelete.setOnClickListener(GiftDetailClickListener(this, 2))
        binding.buttonEdit.setOnClickListener(GiftDetailClickListener(this, 4))
        binding.buttonShare.setOnClickListener(GiftDetailClickListener(this, 3))
        binding.buttonShop.setOnClickListener(GiftDetailClickListener(this, 5))
        binding.buttonOpen.setOnClickListener(GiftDetailClickListener(this, 1))
        binding.image.setOnClickListener(GiftDetailClickListener(this, 0))
    }
}
