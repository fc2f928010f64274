/*
 * totalPrice starts at 0 and is the only mutable field; id, name and photoUri are fixed at
 * construction.
 */
package app.contact

/**
 * A phone contact a gift is for: its phone row id, display name and photo uri. [totalPrice] holds
 * the summed price of the contact's gifts in the gift list.
 */
class Contact(@JvmField val id: Long, @JvmField val name: String, @JvmField val photoUri: String) {
    @JvmField
    var totalPrice = 0f
}
