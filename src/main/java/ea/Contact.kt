package ea

/**
 * A phone contact a gift is for: its phone row id, display name and photo uri. [distance] holds the
 * summed price of the contact's gifts in the gift list.
 */
class Contact(@JvmField val id: Long, @JvmField val name: String, @JvmField val photo: String) {
    @JvmField
    var distance = 0f

    /** The photo uri (GiftActivity's name for [photo]). */
    @JvmField
    val photoUri = photo

    val imageUrl: String
        get() = photo

    val price: Float
        get() = distance
}
