/*
 * Shows the settings screen: a scaffold whose top bar gets a back button only when there is a
 * screen to return to, and whose body lists settings items read from the view model's flow.
 * Loading is started from a side effect, and the flow's emissions drive recomposition. Clicks are
 * sent by item id either to Context helpers or to navigation, and language changes go to a
 * separate helper.
 */
package com.dallelia.egyguide.ui.screen.settings

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.dallelia.egyguide.R
import com.dallelia.egyguide.domain.model.SettingsItem
import com.dallelia.egyguide.domain.util.Constants
import com.dallelia.egyguide.ui.navigation.Screen
import com.dallelia.egyguide.ui.theme.backgroundColor
import com.dallelia.egyguide.ui.theme.barBackgroundColor
import com.dallelia.egyguide.util.appRate
import com.dallelia.egyguide.util.appShare
import com.dallelia.egyguide.util.changeLanguage
import com.dallelia.egyguide.util.contactUs
import com.dallelia.egyguide.util.getCurrentLanguage
import com.dallelia.egyguide.util.openLink
import com.dallelia.egyguide.util.reportError
import com.dallelia.egyguide.util.showOurApps
import kotlinx.coroutines.launch

/**
 * The context and view model default to the composition's context and a Hilt-provided model, but
 * callers may pass their own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    navController: NavHostController,
    context: Context = LocalContext.current,
    model: SettingsViewModel = hiltViewModel(),
) {
    // Every new emission from the flow recomposes the screen with the latest item list.
    val settings by model.settingsFlow.collectAsState()

    // This scope is cancelled when the screen leaves composition, so any loading still running is
    // cancelled with it.
    val scope = rememberCoroutineScope()
    // SideEffect runs after each successful recomposition, so getSettingsItems is launched again
    // each time the screen recomposes, not only once.
    SideEffect {
        scope.launch {
            model.getSettingsItems(context)
        }
    }
    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
        TopAppBar(title = SettingsTopBarContent.title, navigationIcon = {
            if (navController.previousBackStackEntry != null) {
                // navigateUp pops back to the previous back stack entry, which the check above
                // guarantees exists.
                IconButton(onClick = { navController.navigateUp() }, content = SettingsTopBarContent.backIcon)
            }
        }, colors = TopAppBarDefaults.topAppBarColors(
            containerColor = barBackgroundColor,
            navigationIconContentColor = Color.White,
            titleContentColor = Color.White,
            actionIconContentColor = Color.White,
        )
        )
    }, content = { padding ->
        Box(
            modifier = Modifier
                .background(backgroundColor)
                .padding(padding), contentAlignment = Alignment.TopStart
        ) {
            // The current language's ordinal is passed as the selected index and is read again on
            // every recomposition.
            SettingsContent(
                settingsItems = settings, getCurrentLanguage().ordinal,
                onLanguageChanged = { changeLanguage(it) },
                onItemClicked = { onItemClicked(it, context, navController) }
            )
        }
    })
}

// Runs the action bound to the settings entry's id; unknown ids are ignored.
private fun onItemClicked(
    settingsItem: SettingsItem,
    context: Context,
    navController: NavHostController
) {
    // ABOUT is the only id that navigates inside the app. The other handled ids call Context
    // extension helpers.
    when (settingsItem.id) {
        Constants.SHARE_CODE -> context.appShare()
        Constants.RATE_CODE -> context.appRate()
        Constants.CONTACT_CODE -> context.contactUs()
        Constants.ERROR_REPORTING_CODE -> context.reportError()
        Constants.APPS_CODE -> context.showOurApps()
        // The policy URL comes from string resources, so it follows the resource configuration in
        // effect.
        Constants.POLICY_CODE -> context.openLink(context.getString(R.string.privacy_policy_url))
        Constants.ABOUT_CODE -> navController.navigate(Screen.About.route)
    }
}
