package app.prefetch

import android.content.Context
import sk.talberel.recipe.search.db.FlavorDatabase

/** Inserts the bundled seed rows into the database. */
class PrefillCoroutine(@JvmField val context: Context) {
    suspend fun run() {
        // The spread operator passes every seed row to insertAll in a single call.
        FlavorDatabase.getInstance(context).giftDao().insertAll(*FlavorDatabase.seedGifts)
    }
}
