/*
 * Declares the favorite-contacts storage contract, where suspend calls change the stored contacts
 * and a Flow reports the current list.
 */
package com.dallelia.egyguide.data.local.datasource

import com.dallelia.egyguide.data.local.db.entity.ContactEntity
import kotlinx.coroutines.flow.Flow

interface ContactLocalDataSource {

    suspend fun addContactToFavorites(entity: ContactEntity)

    suspend fun removeContactFromFavorites(entity: ContactEntity)

    suspend fun clearAllFavoriteContacts()

    fun getFavoriteContacts(): Flow<List<ContactEntity>>
}
