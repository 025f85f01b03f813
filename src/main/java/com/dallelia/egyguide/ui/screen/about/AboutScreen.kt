/*
 * Shows the static About page: a Scaffold whose top bar carries a fixed title and an optional back
 * arrow, with the body delegated to AboutContent on the themed background. Navigation goes only
 * through the passed NavHostController, which the back arrow uses to move one level up.
 */
package com.dallelia.egyguide.ui.screen.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.dallelia.egyguide.ui.theme.backgroundColor
import com.dallelia.egyguide.ui.theme.barBackgroundColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(navController: NavHostController) {
    Scaffold(
        Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text("About Us") },
                navigationIcon = {
                    if (navController.previousBackStackEntry != null) {
                        // Rendered only when an entry sits below this one on the back stack; when
                        // About is the first destination there is nowhere to go up to, so the
                        // navigation slot stays empty.
                        IconButton(
                            onClick = {
                                navController.navigateUp()
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = "Back",
                            )
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = barBackgroundColor,
                    titleContentColor = Color.White,
                    navigationIconContentColor = Color.White,
                    actionIconContentColor = Color.White
                )
            )
        },
        content = {
            Box(modifier = Modifier.fillMaxSize().background(backgroundColor).padding(it)) {
                // The Box draws the background before applying the Scaffold padding, so the colour
                // also fills the area under the top bar while AboutContent itself starts below it.
                AboutContent()
            }
        }
    )
}
