/*
 * Draws the home screen's app bar: the title in the theme's Helvetica family, a menu button on the
 * left and a search button on the right, with icons taken from HomeTopBarIcons. The bar keeps no
 * state, and each button only calls the lambda its caller passes in.
 */
package com.dallelia.egyguide.ui.screen.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dallelia.egyguide.R
import com.dallelia.egyguide.ui.theme.barBackgroundColor
import com.dallelia.egyguide.ui.theme.helveticaFamily

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar(
    title: String,
    onNavigationIconClicked: () -> Unit,
    onSearchClicked: () -> Unit
) {
    // Every content color is white, so the title and both icons show against barBackgroundColor.
    TopAppBar(colors = TopAppBarDefaults.topAppBarColors(
        containerColor = barBackgroundColor,
        navigationIconContentColor = Color.White,
        titleContentColor = Color.White,
        actionIconContentColor = Color.White
    ),
        title = { Text(text = title, fontFamily = helveticaFamily) },
        navigationIcon = {
            IconButton(onClick = onNavigationIconClicked, content = HomeTopBarIcons.menuIcon)
        },
        actions = { IconButton(
            onClick = onSearchClicked,
            content = HomeTopBarIcons.searchIcon
        ) }
    )
}

@Composable
fun HomeTopBarPreview() {
    // The title comes from the app_name string and both callbacks are empty lambdas, so neither
    // button does anything here.
    HomeTopBar(title = stringResource(id = R.string.app_name), {}, {})
}
