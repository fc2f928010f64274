/*
 * Looks up phone-contact rows through the app's content resolver, either from a picked uri or by a
 * stored row id, and turns the first row into a Contact.
 */
package util

import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import app.ads.AdsManager
import app.contact.Contact

/** Reads contacts by their phone row id, the id a gift stores, through the app's content resolver. */
object ContactUtils {
    /**
     * The column order here is the index order that getLong(0), getString(1) and getString(2) read
     * below.
     */
    private val projection = arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.PHOTO_THUMBNAIL_URI)

    /** The contact a picked phone uri points at, or null when it can't be read. */
    @JvmStatic
    fun resolve(uri: Uri): Contact? = query(uri, null, null)

    @JvmStatic
    fun findContact(id: Long): Contact? =
        if (id == 0L) null else query(Phone.CONTENT_URI, "${Phone._ID} = ?", arrayOf(id.toString()))

    private fun query(uri: Uri, selection: String?, args: Array<String>?): Contact? =
        try {
            AdsManager.appContext().contentResolver.query(uri, projection, selection, args, null)?.use {
                if (!it.moveToFirst()) null
                else Contact(it.getLong(0), it.getString(1) ?: "", it.getString(2) ?: "")
            }
        } catch (e: SecurityException) {
            // Without the contacts permission the query throws, and that is turned into null like
            // a missing row.
            null
        }
}
