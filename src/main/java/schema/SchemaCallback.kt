package schema

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import app.prefetch.PrefillCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.DatabaseCallback

/** The database's callback: when the database is first created, the seed gifts are inserted. */
class SchemaCallback : DatabaseCallback() {
    /** The application context, set before the database is built. */
    @JvmField
    var context: Context? = null

    override fun onCreate(db: SupportSQLiteDatabase) {
        val prefill = PrefillCoroutine(context!!)
        CoroutineScope(Dispatchers.IO).launch { prefill.run() }
    }
}
