/*
 * One class plays two roles: a Room DAO whose database and adapters are set after construction,
 * and the view binding built by inflate. Each role fills only its own lateinit fields. Reading a
 * field that belongs to the other role throws UninitializedPropertyAccessException.
 */
package app.dao

import adapter.InsertAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import databinding.LayoutEmptyListBinding
import databinding.RequiredViews
import sk.talberel.christmas.carols.R
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import model.CategoryItem
import sk.talberel.recipe.search.db.FlavorDatabase
import java.util.concurrent.Callable

/** The video_category table's DAO; FlavorDatabase_Impl sets its database and adapters. */
class CategoryRepository {
    lateinit var database: FlavorDatabase
    lateinit var insertAdapter: InsertAdapter
    lateinit var updateAdapter: VideoCategoryUpdateAdapter
    lateinit var deleteAdapter: VideoCategoryUpdateAdapter
    lateinit var upsertAdapter: EntityUpsertionAdapter<CategoryItem>

    // The shop list fragment also uses this class as the view binding of fragment_shop_items.
    lateinit var root: LinearLayout
    lateinit var list: RecyclerView
    lateinit var totalPriceLayout: LinearLayout
    lateinit var totalPriceText: TextView
    lateinit var emptyListBinding: LayoutEmptyListBinding

    /**
     * Runs through CoroutinesRoom inside a transaction. The deleted-row count returned by
     * executeUpdateDelete is discarded.
     */
    suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction(Callable { database.compileStatement("DELETE FROM video_category").executeUpdateDelete() })
        })
    }

    suspend fun saveCategories(vararg categories: CategoryItem) {
        // upsert inserts each category and updates the row instead when its id already exists. An
        // empty call writes nothing.
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction(Runnable { upsertAdapter.upsert(categories) }) })
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CategoryRepository {
            // The view is inflated unattached and added by hand, so the returned root is the
            // fragment_shop_items view itself, not parent.
            val view = inflater.inflate(R.layout.fragment_shop_items, parent, false)
            // parent!! throws when attachToParent is true but parent is null.
            if (attachToParent) parent!!.addView(view)
            return CategoryRepository().apply {
                root = view as LinearLayout
                list = RequiredViews.find(view, R.id.list)
                totalPriceLayout = RequiredViews.find(view, R.id.total_price_layout)
                totalPriceText = RequiredViews.find(view, R.id.total_price_text)
                emptyListBinding = LayoutEmptyListBinding.bind(RequiredViews.find(view, R.id.empty_list))
            }
        }
    }
}
