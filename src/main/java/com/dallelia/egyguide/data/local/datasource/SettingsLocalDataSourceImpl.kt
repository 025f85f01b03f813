package com.dallelia.egyguide.data.local.datasource

import com.dallelia.egyguide.data.local.db.dao.SettingsDao
import com.dallelia.egyguide.data.local.db.entity.SettingsEntity
import com.dallelia.egyguide.domain.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The settings live in the one row with id 1, the only row SettingsDao.getSettings reads.
 */
class SettingsLocalDataSourceImpl(
    private val dao: SettingsDao
) : SettingsLocalDataSource {

    override suspend fun saveOnBoardingState(completed: Boolean) {
        dao.updateSettings(SettingsEntity(id = 1, onBoardingCompleted = completed))
    }

    /**
     * Onboarding is not completed while there is no settings row.
     */
    override fun getOnBoardingState(): Flow<Resource<Boolean>> {
        return dao.getSettings().map { Resource.Success(it?.onBoardingCompleted ?: false) }
    }
}
