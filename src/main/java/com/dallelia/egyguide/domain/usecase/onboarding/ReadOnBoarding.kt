/*
 * Use case returning the repository's onboarding flag as a Flow of Resource, unchanged; callers
 * collect it themselves.
 */
package com.dallelia.egyguide.domain.usecase.onboarding

import com.dallelia.egyguide.domain.model.Resource
import com.dallelia.egyguide.domain.reporisotry.Repository
import kotlinx.coroutines.flow.Flow

//* Read OnBoarding State
class ReadOnBoarding(
    private val repository: Repository
) {
    operator fun invoke(): Flow<Resource<Boolean>> {
        return repository.getOnBoardingState()
    }
}
