/*
 * Builds the navigation graph from the Screen routes, with each composable destination tied to one
 * screen. Screens get the NavHostController and move between routes themselves. MainViewModel's
 * onboarding state is collected as Compose state, so this function recomposes when that state
 * becomes Success.
 */
package com.dallelia.egyguide.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.dallelia.egyguide.MainViewModel
import com.dallelia.egyguide.domain.model.Resource
import com.dallelia.egyguide.ui.screen.about.AboutScreen
import com.dallelia.egyguide.ui.screen.details.DetailsScreen
import com.dallelia.egyguide.ui.screen.home.HomeScreen
import com.dallelia.egyguide.ui.screen.home.HomeViewModel
import com.dallelia.egyguide.ui.screen.search.SearchScreen
import com.dallelia.egyguide.ui.screen.settings.SettingsScreen
import com.dallelia.egyguide.ui.screen.welcome.WelcomeScreen

/**
 * Shows nothing until the onboarding state is read (the splash screen covers it), then starts at
 * Welcome until onboarding is done, at Home after. Home, Search and Details share one
 * HomeViewModel, so the contact picked on one is the one Details shows.
 */
@Composable
fun SetupNavGraph(navController: NavHostController, mainViewModel: MainViewModel) {
    val onBoardingCompleted by mainViewModel.onBoardingCompleted.collectAsState()
    // Any state other than Success returns before NavHost exists, so no destination is composed
    // until the first read succeeds.
    if (onBoardingCompleted !is Resource.Success) return
    // Remembered without a key, so the first Success fixes the start route. Saving onboarding
    // later doesn't move it; Welcome's finish button navigates to Home itself.
    val startDestination = remember {
        // Comparing data with true also treats a null value as not onboarded.
        if (onBoardingCompleted.data == true) Screen.Home.route else Screen.Welcome.route
    }
    // Called outside NavHost, so the ViewModel comes from the owner around the graph rather than
    // from a destination's back-stack entry, which is what lets the three screens share it.
    val homeViewModel: HomeViewModel = hiltViewModel()

    NavHost(navController = navController, startDestination = startDestination) {
        composable(route = Screen.Welcome.route) {
            WelcomeScreen(navController = navController)
        }
        composable(route = Screen.Home.route) {
            HomeScreen(navController = navController, homeViewModel = homeViewModel)
        }
        composable(route = Screen.Search.route) {
            SearchScreen(navController = navController, model = homeViewModel)
        }
        composable(route = Screen.Details.route) {
            DetailsScreen(navController = navController, homeViewModel = homeViewModel)
        }
        composable(route = Screen.Settings.route) {
            SettingsScreen(navController = navController)
        }
        composable(route = Screen.About.route) {
            AboutScreen(navController = navController)
        }
    }
}
