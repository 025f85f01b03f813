/*
 * Declares the storage contract for the onboarding flag and favorite contacts; writes are suspend
 * functions, while reads are Flows that callers collect.
 */
package com.dallelia.egyguide.domain.reporisotry

import com.dallelia.egyguide.domain.model.Contact
import com.dallelia.egyguide.domain.model.Resource
import kotlinx.coroutines.flow.Flow

interface Repository {
    suspend fun saveOnBoardingState(completed: Boolean)

    fun getOnBoardingState(): Flow<Resource<Boolean>>

    fun getFavoriteContacts(): Flow<List<Contact>>

    suspend fun addContactToFavorites(contact: Contact)

    suspend fun removeContactFromFavorites(contact: Contact)

    suspend fun clearAllFavoriteContacts()
}
