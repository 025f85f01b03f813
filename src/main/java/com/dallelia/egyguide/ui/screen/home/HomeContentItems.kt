package com.dallelia.egyguide.ui.screen.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dallelia.egyguide.ui.view.AdvertView

// Shared list item that shows the advert on the home screen.
internal object HomeContentItems {
    /**
     * A single shared instance that reads nothing from the item scope, so every slot it fills
     * shows the same AdvertView.
     */
    val advertItem: @Composable LazyItemScope.() -> Unit = {
        AdvertView()
    }
}
