/*
 * Shows the contact currently chosen in the shared HomeViewModel and turns each action on it into
 * a call to a Context helper. Data flows one way: the view model's selectedContact state is read
 * here and passed down to DetailsContent. DetailsContent reports taps back through four callbacks,
 * which this screen maps to callPhone, openLink, composeEmail and shareContact. The top bar
 * follows the same pattern as the About page, with a fixed title and a conditional back arrow.
 */
package com.dallelia.egyguide.ui.screen.details

import android.content.Context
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.dallelia.egyguide.ui.screen.home.HomeViewModel
import com.dallelia.egyguide.ui.theme.backgroundColor
import com.dallelia.egyguide.ui.theme.barBackgroundColor
import com.dallelia.egyguide.util.callPhone
import com.dallelia.egyguide.util.composeEmail
import com.dallelia.egyguide.util.openLink
import com.dallelia.egyguide.util.shareContact

/**
 * The context parameter defaults to the composition's LocalContext, so callers normally omit it;
 * all four actions launch from whatever Context is supplied.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailsScreen(
    navController: NavHostController,
    homeViewModel: HomeViewModel,
    context: Context = LocalContext.current
) {
    // Delegating to the State makes this composable recompose whenever selectedContact changes, so
    // the body always reflects the latest selection.
    val uiState by homeViewModel.selectedContact
    Scaffold(
        Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text("Details") },
                navigationIcon = {
                    if (navController.previousBackStackEntry != null) {
                        // As in AboutScreen, the back arrow appears only when there is a previous
                        // back stack entry to return to.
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
            Box(
                modifier = Modifier.fillMaxSize().background(color = backgroundColor).padding(it),
                contentAlignment = Alignment.TopStart
            ) {
                // Each lambda forwards the value DetailsContent hands back unchanged; the email
                // address is wrapped in a one-element array to fit composeEmail's first parameter.
                DetailsContent(
                    contact = uiState,
                    onPhoneClicked = { phoneNumber ->
                        context.callPhone(phoneNumber)
                    },
                    onLinkClicked = {  link ->
                        context.openLink(link)
                    },
                    onEmailClicked = {  emailAddress ->
                        context.composeEmail(arrayOf(emailAddress), "")
                    },
                    onShareClicked = {  contact ->
                        context.shareContact(contact)
                    },
                )
            }
        }
    )

}
