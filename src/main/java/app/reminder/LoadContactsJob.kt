/*
 * Builds one mixed list of contacts and gifts and emits it once to a LiveDataScope. With contacts
 * permission, it looks up the gifts' contact ids in the phone data table, groups the gifts by id
 * and emits each matched contact followed by its gifts. Gifts with no matching row still appear,
 * with no contact before them. Without permission, only the gifts are emitted, in their given
 * order.
 */
package app.reminder

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveDataScope
import model.Gift
import app.contact.Contact
import app.ads.AdsManager

/**
 * Implements a suspend function type, so an instance can be invoked directly as a block that
 * receives a LiveDataScope.
 */
class LoadContactsJob(private val gifts: List<Gift>) : suspend (LiveDataScope<List<Any>>) -> Unit {

  override suspend fun invoke(receiver: LiveDataScope<List<Any>>) {
    val items = ArrayList<Any>()
    val permissionGranted = ContextCompat.checkSelfPermission(AdsManager.appContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    if (permissionGranted) {
      val contactIds = mutableListOf<Long>()
      contactIds.addAll(gifts.map { it.contactId }.toMutableList())
      // The query is skipped for an empty gift list, since an IN clause with no placeholders would
      // not be valid SQL.
      val contacts = if (contactIds.isEmpty()) {
        emptyList<Contact>()
      } else {
        val list = ArrayList<Contact>()
        // one "?" per id, bound through selectionArgs
        val placeholders = contactIds.joinToString(",") { "?" }
        val selection = "${ContactsContract.CommonDataKinds.Phone._ID} IN ($placeholders)"
        val selectionArgs = contactIds.map { it.toString() }.toTypedArray()
        val cursor: Cursor? = AdsManager.appContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
            ),
            selection,
            selectionArgs,
            null,
        )
        // A null cursor leaves the list empty, so no contact is placed before any gift; use closes
        // the cursor after reading.
        cursor?.use {
          while (it.moveToNext()) {
            val id = it.getLong(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID))
            // A null display name or thumbnail URI becomes an empty string.
            val name = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME).let { columnIndex ->
              if (it.isNull(columnIndex)) {
                null
              } else {
                it.getString(columnIndex)
              }
            } ?: ""
            val photo = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI).let { columnIndex ->
              if (it.isNull(columnIndex)) {
                null
              } else {
                it.getString(columnIndex)
              }
            } ?: ""
            list.add(Contact(id = id, name = name, photoUri = photo))
          }
        }
        list
      }
      // The default mutable map keeps insertion order, so gifts with ids 5, 7, 5 give groups 5
      // then 7.
      val groupedGifts = mutableMapOf<Long, MutableList<Gift>>()
      gifts.forEach { gift ->
        val contactId = gift.contactId
        if (groupedGifts.containsKey(contactId)) {
          groupedGifts[contactId]?.add(gift)
        } else {
          groupedGifts[contactId] = mutableListOf(gift)
        }
      }
      // each known contact, carrying the summed price of its gifts, is followed by those gifts
      groupedGifts.forEach {
        // If several rows share the id, the first row read is used.
        val contact = contacts.firstOrNull { contact ->
          contact.id == it.key
        }
        if (contact != null) {
          // totalPrice holds the summed price, e.g. gifts priced 2.5 and 4 give 6.5.
          contact.totalPrice = it.value.fold(0f) { acc, gift ->
            acc + gift.price
          }
          items.add(contact)
        }
        // Gifts are added even when no contact matched their id.
        items.addAll(it.value)
      }
    } else {
      items.addAll(gifts)
    }
    receiver.emit(items)
  }
}
