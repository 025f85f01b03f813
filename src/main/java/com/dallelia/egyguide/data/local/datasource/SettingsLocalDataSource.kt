/*
 * Saves and observes the onboarding-completed flag, with reads arriving as a Flow of
 * Resource-wrapped values.
 */
package com.dallelia.egyguide.data.local.datasource

import com.dallelia.egyguide.domain.model.Resource
import kotlinx.coroutines.flow.Flow

interface SettingsLocalDataSource {
    suspend fun saveOnBoardingState(completed: Boolean)
    fun getOnBoardingState(): Flow<Resource<Boolean>>
}
