/*
 * Passes the onboarding-completed flag to the SaveOnBoarding use case on a coroutine bound to this
 * view model.
 */
package com.dallelia.egyguide.ui.screen.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallelia.egyguide.domain.usecase.onboarding.SaveOnBoarding
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class WelcomeViewModel @Inject constructor(private val saveOnBoarding: SaveOnBoarding) : ViewModel() {

    fun saveOnBoardingState(completed: Boolean) {
        // Runs on the IO dispatcher, so the call returns before saving finishes, and the save is
        // cancelled if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            saveOnBoarding(completed)
        }
    }

}
