package com.dallelia.egyguide.ui.screen.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallelia.egyguide.R
import com.dallelia.egyguide.ui.theme.helveticaFamily

/**
 * Holds the settings top bar's title and back icon as single shared lambda instances.
 */
object SettingsTopBarContent {
    // Title shown in the settings top bar
    internal val title: @Composable () -> Unit = {
        Text(stringResource(R.string.nav_settings), fontFamily = helveticaFamily)
    }

    // Back navigation icon of the settings top bar
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back_button))
    }
}
