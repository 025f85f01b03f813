/*
 * Holds one serializable contact entry with defaults for every field. Equality and hashing look
 * only at category and title, so address, favorites flag and other fields never distinguish two
 * contacts.
 */
package com.dallelia.egyguide.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Contact(
    var category: Short = 0,
    var title: String = "",
    var address: String = "",
    var telephone: String = "",
    var fax: String = "",
    var email: String = "",
    var website: String = "",
    var addedToFavorites: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (other is Contact) {
            // Mutating category or title changes the hash, so change them only while the contact
            // is outside hashed collections.
            return (other.category == this.category && other.title == this.title)
        }
        return false
    }

    // Must agree with equals, which only looks at category and title
    override fun hashCode(): Int = category * 31 + title.hashCode()
}
