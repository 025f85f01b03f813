package com.dallelia.egyguide.ui.screen.welcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallelia.egyguide.R
import com.dallelia.egyguide.ui.theme.helveticaFamily

// Content of the finish button on the welcome screen
internal val finishButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.finish),
        fontFamily = helveticaFamily
    )
}
