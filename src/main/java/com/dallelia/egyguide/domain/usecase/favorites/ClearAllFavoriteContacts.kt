/*
 * Use case that delegates removing every favorite contact to the repository's suspend call.
 */
package com.dallelia.egyguide.domain.usecase.favorites

import com.dallelia.egyguide.domain.reporisotry.Repository

class ClearAllFavoriteContacts(
    private val repository: Repository
) {
    suspend operator fun invoke() {
        repository.clearAllFavoriteContacts()
    }
}
