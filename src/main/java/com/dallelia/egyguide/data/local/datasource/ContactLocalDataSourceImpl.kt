/*
 * Implements the favorite-contacts contract by passing each call unchanged to the injected
 * ContactDao, so storage and threading behaviour come from the DAO.
 */
package com.dallelia.egyguide.data.local.datasource

import com.dallelia.egyguide.data.local.db.dao.ContactDao
import com.dallelia.egyguide.data.local.db.entity.ContactEntity
import kotlinx.coroutines.flow.Flow

class ContactLocalDataSourceImpl(
    private val contactDao: ContactDao
) : ContactLocalDataSource {

    override suspend fun addContactToFavorites(entity: ContactEntity) {
        // The return only passes along the DAO's Unit result, and any exception the DAO throws
        // reaches the caller unhandled.
        return contactDao.addContactToFavorites(entity)
    }

    override suspend fun removeContactFromFavorites(entity: ContactEntity) {
        return contactDao.removeContactFromFavorites(entity)
    }

    override suspend fun clearAllFavoriteContacts() {
        return contactDao.clearAllFavoriteContacts()
    }

    override fun getFavoriteContacts(): Flow<List<ContactEntity>> {
       return contactDao.getFavoriteContacts()
    }

}
