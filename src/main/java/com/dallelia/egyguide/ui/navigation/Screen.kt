/*
 * Route strings for every destination; NavGraph registers each one, and screens navigate with
 * these same values.
 */
package com.dallelia.egyguide.ui.navigation

sealed class Screen(val route: String) {
    object Welcome : Screen("welcome_screen")
    object Home : Screen("home_screen")
    object Search : Screen("search_screen")
    object Details : Screen("details_screen")
    object Settings : Screen("settings_screen")
    object About : Screen("about_screen")
}
