package com.dallelia.egyguide.data.local.datasource

import com.dallelia.egyguide.data.local.db.entity.ContactEntity
import kotlinx.coroutines.flow.Flow

/**
 * Favorites are stored and removed as whole ContactEntity objects, and are read back as a Flow of
 * the full list.
 */
interface ContactLocalDataSource {

    suspend fun addCodeToFavorite(entity: ContactEntity)

    suspend fun removeCodeFromFavorites(entity: ContactEntity)

    suspend fun clearAllFavoriteCodes()

    fun getFavoriteCodes(): Flow<List<ContactEntity>>
}
