/*
 * Use case that forwards one contact to the repository's add-to-favorites write, suspending until
 * it returns.
 */
package com.dallelia.egyguide.domain.usecase.favorites

import com.dallelia.egyguide.domain.model.Contact
import com.dallelia.egyguide.domain.reporisotry.Repository

class AddContactToFavorites(
    private val repository: Repository
) {
    suspend operator fun invoke(contact: Contact) {
        repository.addContactToFavorites(contact)
    }
}
