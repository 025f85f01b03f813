/*
 * Use case that hands back the repository's favorites Flow unchanged; invoke is not suspend
 * because collecting is left to the caller.
 */
package com.dallelia.egyguide.domain.usecase.favorites

import com.dallelia.egyguide.domain.model.Contact
import com.dallelia.egyguide.domain.reporisotry.Repository
import kotlinx.coroutines.flow.Flow

class GetFavoriteContacts(
    private val repository: Repository
) {
    operator fun invoke(): Flow<List<Contact>> {
        return repository.getFavoriteContacts()
    }
}
