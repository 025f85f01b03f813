/*
 * Shows a searchable contact list by reusing the home list UI with a HomeViewModel from Hilt.
 * Contacts and favorites are collected from the view model's flows, and each contact is flagged
 * before being handed to HomeContent. Tapping a contact selects it and then opens the details
 * screen. The top bar sends query edits to the view model and runs the search when the user
 * submits.
 */
package com.dallelia.egyguide.ui.screen.search

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.dallelia.egyguide.ui.navigation.Screen
import com.dallelia.egyguide.ui.screen.home.HomeContent
import com.dallelia.egyguide.ui.screen.home.HomeViewModel

/**
 * context defaults to LocalContext.current and model to hiltViewModel(), so callers normally pass
 * only navController.
 */
@Composable
fun SearchScreen(
    navController: NavHostController,
    context: Context = LocalContext.current,
    model: HomeViewModel = hiltViewModel(),
) {
    // Remembered, so the list keeps its scroll position across recompositions.
    val contactListState = rememberLazyListState()
    // Recomposes whenever contactsFlow emits a new list.
    val contacts by model.contactsFlow.collectAsState()
    // Read by delegation, so searchQuery must be a Compose State, and each edit recomposes this
    // screen.
    val searchQuery by model.searchQuery
    // Each favorites emission re-runs the flagging loop below.
    val favoriteContacts by model.favoriteContactsFlow.collectAsState()

    Scaffold(
        content = { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {

                // Flag the contacts that are already in the favorites list
                contacts.forEach { contact ->
                    contact.addedToFavorites = favoriteContacts.contains(contact)
                }

                // The contact is selected before navigating because Screen.Details.route carries
                // no contact argument.
                HomeContent(
                    listState = contactListState,
                    contacts = contacts,
                    onClicked = { contact ->
                        model.selectContact(contact)
                        navController.navigate(Screen.Details.route)
                    },
                    onFavoriteClicked = { contact ->
                        if (contact.addedToFavorites)
                            model.removeContactFromFavorites(contact)
                        else
                            model.addContactToFavorites(contact)
                    }
                )
            }
        },
        topBar = {
            SearchTopBar(
                onQueryChange = { query -> model.updateSearchQuery(query) },
                onSearch = { model.searchContacts(context, searchQuery) },
                searchQuery = searchQuery,
                // The close icon shows while there is a query to clear.
                isFocused = searchQuery.isNotEmpty()
            )
        }
    )
}
