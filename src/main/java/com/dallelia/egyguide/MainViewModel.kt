/*
 * Exposes whether onboarding is completed as a StateFlow of Resource, starting at Unspecified. On
 * construction it collects ReadOnBoarding on the IO dispatcher in viewModelScope and copies each
 * emission into the state. Collection stops when the ViewModel is cleared.
 */
package com.dallelia.egyguide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallelia.egyguide.domain.model.Resource
import com.dallelia.egyguide.domain.usecase.onboarding.ReadOnBoarding
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(private val readOnBoarding: ReadOnBoarding) : ViewModel() {
    private val _onBoardingCompleted =
        MutableStateFlow<Resource<Boolean>>(Resource.Unspecified())
    val onBoardingCompleted: StateFlow<Resource<Boolean>> = _onBoardingCompleted

    init {

        viewModelScope.launch(Dispatchers.IO) {
            readOnBoarding.invoke()
                .collect {
                    _onBoardingCompleted.value = it
                }
        }
    }
}
