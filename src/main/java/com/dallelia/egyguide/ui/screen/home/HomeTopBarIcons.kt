/*
 * Holds the icons for the home top bar's two buttons as composable lambdas, which HomeTopBar
 * passes to IconButton as its content.
 */
package com.dallelia.egyguide.ui.screen.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallelia.egyguide.R

// Icon contents of the home top bar buttons.
internal object HomeTopBarIcons {
    /**
     * The content description is read from string resources, so screen readers can announce what
     * the drawer toggle does.
     */
    val menuIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Menu, contentDescription = stringResource(id = R.string.toggle_drawer))
    }

    val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Search, contentDescription = stringResource(id = R.string.search_icon))
    }
}
