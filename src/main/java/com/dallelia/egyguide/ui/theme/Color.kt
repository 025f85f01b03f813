/*
 * Colours for the app's screens. The plain vals can be read anywhere. The getters are @Composable
 * because isSystemInDarkTheme reads the current configuration, so they can only be read during
 * composition and pick their value again on each recomposition.
 */
package com.dallelia.egyguide.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val Green200 = Color(0xFFA5D6A7)
val Green500 = Color(0xFF4CAF50)
val Green700 = Color(0xFF388E3C)
val Orange200 = Color(0xFFFFCC80)
val Yellow500 = Color(0xFFFFEB3B)
val fillFavorite = Color(0xFFFFB300)

/**
 * Read in composition: each below has a light and a dark value.
 */
val barBackgroundColor: Color
    /**
     * The light value is Green700, the same value tintColor and drawerIconTintColor use in light
     * mode.
     */
    @Composable get() = if (isSystemInDarkTheme()) Color(0xFF1B5E20) else Green700

val backgroundColor: Color
    @Composable get() = if (isSystemInDarkTheme()) Color(0xFF121212) else Color(0xFFF1F8E9)

val screenBackgroundColor: Color
    @Composable get() = if (isSystemInDarkTheme()) Color.Black else Color.White

val contentBackgroundColor: Color
    @Composable get() = if (isSystemInDarkTheme()) Color(0xFF263226) else Color(0xFFE8F5E9)

val contentColor: Color
    @Composable get() = if (isSystemInDarkTheme()) Color(0xFFEDEDED) else Color(0xFF1B1B1B)

val textColor: Color
    @Composable get() = if (isSystemInDarkTheme()) Color(0xFFF5F5F5) else Color(0xFF212121)

val tintColor: Color
    @Composable get() = if (isSystemInDarkTheme()) Green200 else Green700

val drawerIconTintColor: Color
    @Composable get() = if (isSystemInDarkTheme()) Green200 else Green700
