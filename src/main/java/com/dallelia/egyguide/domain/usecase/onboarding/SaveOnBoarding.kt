/*
 * Use case that stores the onboarding-completed flag through the repository, passing the caller's
 * Boolean by name.
 */
package com.dallelia.egyguide.domain.usecase.onboarding

import com.dallelia.egyguide.domain.reporisotry.Repository

//* Save OnBoarding State
class SaveOnBoarding(
    private val repository: Repository
) {
    suspend operator fun invoke(completed: Boolean) {
        repository.saveOnBoardingState(completed = completed)
    }
}
