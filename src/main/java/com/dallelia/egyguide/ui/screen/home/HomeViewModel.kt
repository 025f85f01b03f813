/*
 * Holds the home screen's state: the contact list, stored favorites, selected category, selected
 * contact and search query. Contact lists come from decoding a bundled JSON asset on each call to
 * getContacts or searchContacts, and each call replaces the list rather than merging into it.
 * Favorites move in one direction: writes go to the use cases on the IO dispatcher, and the
 * collector started in init pushes the stored list back into favoriteContactsFlow. Selection and
 * query are Compose state, so composables that read them recompose when they change.
 */
package com.dallelia.egyguide.ui.screen.home

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallelia.egyguide.R
import com.dallelia.egyguide.domain.model.Contact
import com.dallelia.egyguide.domain.usecase.favorites.AddContactToFavorites
import com.dallelia.egyguide.domain.usecase.favorites.ClearAllFavoriteContacts
import com.dallelia.egyguide.domain.usecase.favorites.GetFavoriteContacts
import com.dallelia.egyguide.domain.usecase.favorites.RemoveContactFromFavorites
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getFavoriteContacts: GetFavoriteContacts,
    private val addContactToFavoritesUseCase: AddContactToFavorites,
    private val removeContactFromFavoritesUseCase: RemoveContactFromFavorites,
    private val clearAllFavoriteContactsUseCase: ClearAllFavoriteContacts
) : ViewModel() {
    /**
     * Stays empty until getContacts or searchContacts runs.
     */
    private val _contactsFlow: MutableStateFlow<List<Contact>> = MutableStateFlow(emptyList())
    /**
     * Read-only view of the backing flow, so only this class can emit contact lists.
     */
    val contactsFlow: StateFlow<List<Contact>> = _contactsFlow

    private val _favoriteContactsFlow: MutableStateFlow<List<Contact>> =
        MutableStateFlow(emptyList())
    val favoriteContactsFlow: StateFlow<List<Contact>> = _favoriteContactsFlow

    val titleFlow = mutableStateOf("")

    /**
     * Category 1 is selected until selectCategory runs; getContacts takes its own categoryId and
     * does not read this value.
     */
    private val _selectedCategoryId: MutableState<Short> = mutableStateOf(1)
    val selectedCategoryId: State<Short> = _selectedCategoryId

    /**
     * Placeholder contact titled "N/A" until selectContact is called.
     */
    private val _selectedContact = mutableStateOf(Contact(title = "N/A"))
    val selectedContact: State<Contact> = _selectedContact

    private val _searchQuery = mutableStateOf("")
    val searchQuery: State<String> = _searchQuery

    init {
        // Mirror stored favorites into the exposed flow
        viewModelScope.launch(Dispatchers.IO) {
            // The collector lives as long as viewModelScope, so the favorites list keeps updating
            // until the ViewModel is cleared.
            getFavoriteContacts.invoke()
                .collect { favoriteContacts -> _favoriteContactsFlow.value = favoriteContacts }
        }
    }

    fun selectCategory(categoryId: Short) {
        _selectedCategoryId.value = categoryId
    }

    fun selectContact(contact: Contact) {
        _selectedContact.value = contact
    }

    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
    }

    // Loads the bundled contacts asset and keeps those of the given category
    fun getContacts(context: Context, categoryId: Short) {
        // The asset name comes from a string resource, and the whole file is read and decoded on
        // the calling thread each time.
        val path = context.getString(R.string.db_name)
        val inputStream = context.assets.open(path)
        // use closes the stream even when decoding throws.
        val contacts = inputStream.use { Json.decodeFromStream<List<Contact>>(it) }
        _contactsFlow.value = contacts.filter { it.category == categoryId }
    }

    fun searchContacts(context: Context, query: String) {
        val path = context.getString(R.string.db_name)
        val inputStream = context.assets.open(path)
        val contacts = inputStream.use { Json.decodeFromStream<List<Contact>>(it) }
        // Case-insensitive substring match on title across all categories, e.g. query "Hos"
        // lowercases to "hos" and matches "Hospital"; an empty query matches every contact.
        _contactsFlow.value = contacts.filter {
            it.title.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
        }
    }

    fun addContactToFavorites(contact: Contact) {
        // Nothing is returned; the change reaches favoriteContactsFlow only through the collector
        // started in init, as with removal and clearing below.
        viewModelScope.launch(Dispatchers.IO) {
            addContactToFavoritesUseCase.invoke(contact)
        }
    }

    fun removeContactFromFavorites(contact: Contact) {
        viewModelScope.launch(Dispatchers.IO) {
            removeContactFromFavoritesUseCase.invoke(contact)
        }
    }

    fun clearAllFavoriteContacts() {
        viewModelScope.launch(Dispatchers.IO) {
            clearAllFavoriteContactsUseCase.invoke()
        }
    }
}
