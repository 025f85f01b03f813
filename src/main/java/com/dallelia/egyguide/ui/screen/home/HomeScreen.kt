/*
 * Builds the home screen: a modal navigation drawer of menu items wraps a scaffold holding a top
 * bar, a contact list and an exit dialog shown on back press. HomeViewModel supplies the state:
 * its title and selected category id are read as Compose state, and its contacts and favorites
 * flows are collected, so any change recomposes the screen. Drawer clicks either navigate to
 * settings or change the category, title and contact list and then scroll to the top. Contact
 * clicks select the contact in the view model before navigating to details, and favorite toggles
 * are handed to the view model.
 */
package com.dallelia.egyguide.ui.screen.home

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DismissibleDrawerSheet
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.dallelia.egyguide.R
import com.dallelia.egyguide.ui.navigation.Screen
import com.dallelia.egyguide.ui.theme.M_PADDING
import com.dallelia.egyguide.ui.theme.backgroundColor
import com.dallelia.egyguide.ui.theme.contentColor
import com.dallelia.egyguide.ui.theme.screenBackgroundColor
import com.dallelia.egyguide.ui.view.ConfirmDialog
import com.dallelia.egyguide.util.getMenuItems
import com.dallelia.egyguide.util.showInterstitialAd
import kotlinx.coroutines.launch

/**
 * The context parameter defaults to LocalContext and is used for the menu items, ads, contact loading
 * and finishing the Activity.
 */
@Composable
fun HomeScreen(
    navController: NavHostController,
    homeViewModel: HomeViewModel,
    context: Context = LocalContext.current
) {
    // open() and close() are suspend calls, so every drawer movement below runs inside
    // scope.launch.
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // Coroutines launched here are cancelled when HomeScreen leaves the composition.
    val scope = rememberCoroutineScope()
    // Remembered so scroll position survives recomposition; it is hoisted here so a category
    // change can reset it to the first item.
    val listState = rememberLazyListState()
    // Delegated State, so writes to titleFlow.value in the SideEffect or the drawer handler
    // recompose the top bar.
    val title by homeViewModel.titleFlow
    val categoryId by homeViewModel.selectedCategoryId
    // Each emission recomposes the screen, and that recomposition reruns the SideEffect below.
    val contacts by homeViewModel.contactsFlow.collectAsState()
    val favoriteContacts by homeViewModel.favoriteContactsFlow.collectAsState()
    // Kept as a MutableState object rather than a delegated value because ConfirmDialog receives
    // it and can change it itself.
    val openDialog = remember { mutableStateOf(false) }

    // Intercepts back presses while this screen is composed, so back shows the exit dialog instead
    // of leaving at once.
    BackHandler {
        openDialog.value = true
    }

    SideEffect {
        // Runs after every successful recomposition, so the title and the contact list are reloaded
        // each time. first() throws NoSuchElementException unless categoryId matches the id of
        // some entry in menuItems.
        val menuItem = context.getMenuItems().first { it.id == categoryId }
        homeViewModel.titleFlow.value = menuItem.title
        homeViewModel.getContacts(context, menuItem.id)
    }

    ModalNavigationDrawer(
        drawerContent = {
            DismissibleDrawerSheet(
                drawerShape = RoundedCornerShape(
                    topEnd = M_PADDING, bottomStart = M_PADDING
                ),
                drawerContainerColor = backgroundColor,
                drawerContentColor = contentColor,
                drawerTonalElevation = DrawerDefaults.DismissibleDrawerElevation
            ) {
                // The same getMenuItems() list feeds the SideEffect lookup, so the item ids shown
                // here are the ids categoryId may hold.
                DrawerContent(
                    title = stringResource(R.string.app_name),
                    items = context.getMenuItems(),
                    selectedItemId = categoryId,
                    onItemClick = { clickedItem ->
                        context.showInterstitialAd()
                        scope.launch {
                            // close() suspends until the drawer has closed, so navigation or the
                            // category change happens only after that.
                            drawerState.close()
                            // Item 101 opens settings; ids below 100 are contact categories
                            if (clickedItem.id == 101.toShort()) {
                                navController.navigate(Screen.Settings.route)
                            } else {
                                // Ids of 100 and above only change the selection and title. For
                                // example, clicking id 100 sets categoryId to 100 and HomeContent
                                // shows favoriteContacts, while clicking id 5 also calls
                                // getContacts(context, 5) and scrolls to item 0.
                                homeViewModel.selectCategory(clickedItem.id)
                                homeViewModel.titleFlow.value = clickedItem.title
                                if (clickedItem.id < 100) {
                                    homeViewModel.getContacts(context, clickedItem.id)
                                    // Suspends in the same coroutine, so the jump to the top
                                    // follows the getContacts call.
                                    listState.scrollToItem(0)
                                }
                            }
                        }
                    }
                )
            }
        },
        drawerState = drawerState
    ) {
        Scaffold(topBar = {
            HomeTopBar(
                title = title,
                onNavigationIconClicked = {
                    scope.launch {
                        // Launched because open() suspends while the drawer animates.
                        drawerState.open()
                    }
                }, onSearchClicked = {
                    navController.navigate(Screen.Search.route)
                }
            )
        }) { padding ->
            Column(
                modifier = Modifier
                    .background(screenBackgroundColor)
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Composed inside the Column only while the flag is true; each dialog callback
                // clears it, which removes the dialog.
                if (openDialog.value) {
                    // onConfirmed casts context to Activity, so this screen must be given an
                    // Activity context or confirming the exit throws ClassCastException.
                    ConfirmDialog(
                        openDialog = openDialog,
                        containerColor = screenBackgroundColor,
                        title = stringResource(R.string.exit_dialog_title),
                        message = stringResource(R.string.exit_dialog),
                        onConfirmed = {
                            openDialog.value = false
                            (context as Activity).finish()
                        },
                        onCancelled = {
                            openDialog.value = false
                        },
                        dismissible = true
                    )
                }
                // Sets each item's addedToFavorites from the current favorites before HomeContent
                // reads it. onFavoriteClicked relies on this flag to choose between removing and
                // adding.
                contacts.forEach { item ->
                    item.addedToFavorites = favoriteContacts.contains(item)
                }
                // Receives either the favorites or the current category's contacts; both lists
                // have already had their favorite flags set above.
                HomeContent(
                    listState = listState,
                    // Category 100 shows the favorites list
                    contacts = if (categoryId == 100.toShort()) favoriteContacts else contacts,
                    onClicked = {
                        homeViewModel.selectContact(it)
                        navController.navigate(Screen.Details.route)
                    },
                    onFavoriteClicked = {
                        if (it.addedToFavorites) {
                            // The flag was computed from favoriteContacts during this composition,
                            // so a click toggles the contact's current favorite state.
                            homeViewModel.removeContactFromFavorites(it)
                        } else {
                            homeViewModel.addContactToFavorites(it)
                        }
                    }
                )
            }
        }
    }
}
