@file:JvmName("ContactEntityKt")

package com.dallelia.egyguide.data.local.db.entity

import com.dallelia.egyguide.domain.model.Contact

/**
 * addedToFavorites is not stored.
 */
internal fun Contact.toEntity() = ContactEntity(
    category = category,
    title = title,
    address = address,
    telephone = telephone,
    fax = fax,
    email = email,
    website = website
)


/**
 * Every row in saved_contacts is a favourite, so addedToFavorites is always true.
 */
internal fun ContactEntity.toModel() = Contact(
    category = category,
    title = title,
    address = address,
    telephone = telephone,
    fax = fax,
    email = email,
    website = website,
    addedToFavorites = true
)
