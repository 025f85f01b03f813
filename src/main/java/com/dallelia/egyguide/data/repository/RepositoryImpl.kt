/*
 * Implements the domain Repository by passing onboarding state to the settings data source and
 * favorite contacts to the contact data source. Conversion between the domain Contact and the
 * database entity happens here, so neither data source sees domain models. Writes are suspend
 * calls that pass straight through, while reads return the data sources' Flows.
 */
package com.dallelia.egyguide.data.repository

import com.dallelia.egyguide.data.local.datasource.ContactLocalDataSource
import com.dallelia.egyguide.data.local.datasource.SettingsLocalDataSource
import com.dallelia.egyguide.data.local.db.entity.toEntity
import com.dallelia.egyguide.data.local.db.entity.toModel
import com.dallelia.egyguide.domain.model.Contact
import com.dallelia.egyguide.domain.model.Resource
import com.dallelia.egyguide.domain.reporisotry.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RepositoryImpl(
    private val settingsDataSource: SettingsLocalDataSource,
    private val contactDataSource: ContactLocalDataSource
) : Repository {

    /**
     * The settings source's Flow is returned unchanged, so the Resource wrapping is decided
     * entirely by that source.
     */
    override fun getOnBoardingState(): Flow<Resource<Boolean>> {
        return settingsDataSource.getOnBoardingState()
    }

    override suspend fun saveOnBoardingState(completed: Boolean) {
        settingsDataSource.saveOnBoardingState(completed)
    }

    override suspend fun addContactToFavorites(contact: Contact) {
        // Contacts are converted to entities before storage.
        contactDataSource.addContactToFavorites(contact.toEntity())
    }

    override suspend fun removeContactFromFavorites(contact: Contact) {
        // A new entity is built from the Contact for removal, so which stored row is removed
        // depends on the fields toEntity copies across.
        contactDataSource.removeContactFromFavorites(contact.toEntity())
    }

    override suspend fun clearAllFavoriteContacts() {
        contactDataSource.clearAllFavoriteContacts()
    }

    /**
     * The outer map transforms each emitted list and the inner map converts each entity, so an
     * emitted empty list becomes an empty list of Contacts.
     */
    override fun getFavoriteContacts(): Flow<List<Contact>> {
        return contactDataSource.getFavoriteContacts().map { entities ->
            entities.map { it.toModel() }
        }
    }
}
