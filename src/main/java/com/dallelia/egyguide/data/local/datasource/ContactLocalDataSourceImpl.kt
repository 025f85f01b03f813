package com.dallelia.egyguide.data.local.datasource

import com.dallelia.egyguide.data.local.db.dao.ContactDao
import com.dallelia.egyguide.data.local.db.entity.ContactEntity
import kotlinx.coroutines.flow.Flow

/**
 * Each method forwards to ContactDao unchanged, so any storage rules live in the DAO.
 */
class ContactLocalDataSourceImpl(
    private val contactDao: ContactDao
) : ContactLocalDataSource {

    override suspend fun addCodeToFavorite(entity: ContactEntity) {
        return contactDao.addCodeToFavorite(entity)
    }

    override suspend fun removeCodeFromFavorites(entity: ContactEntity) {
        return contactDao.removeCodeFromFavorites(entity)
    }

    override suspend fun clearAllFavoriteCodes() {
        return contactDao.clearAllFavoriteCodes()
    }

    /**
     * Not suspend because it only hands back the DAO's Flow and reads nothing itself.
     */
    override fun getFavoriteCodes(): Flow<List<ContactEntity>> {
       return contactDao.getFavoriteCodes()
    }

}
