/*
 * Use case that passes one contact to the repository's remove-from-favorites write, suspending
 * until that call returns.
 */
package com.dallelia.egyguide.domain.usecase.favorites

import com.dallelia.egyguide.domain.model.Contact
import com.dallelia.egyguide.domain.reporisotry.Repository

class RemoveContactFromFavorites(
    private val repository: Repository
) {
    suspend operator fun invoke(contact: Contact) {
        repository.removeContactFromFavorites(contact)
    }
}
