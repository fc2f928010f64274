/*
 * Seeds a newly created database by starting PrefillCoroutine on a background thread.
 */
package schema

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.prefetch.PrefillCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The database's callback: when the database is first created, the seed gifts are inserted. */
class SchemaCallback : RoomDatabase.Callback() {
    /** The application context, set before the database is built. */
    @JvmField
    var context: Context? = null

    override fun onCreate(db: SupportSQLiteDatabase) {
        // context must be set before the database is first created, or the !! throws here.
        val prefill = PrefillCoroutine(context!!)
        // launch returns at once, so onCreate ends before the seed rows are written.
        CoroutineScope(Dispatchers.IO).launch { prefill.run() }
    }
}
