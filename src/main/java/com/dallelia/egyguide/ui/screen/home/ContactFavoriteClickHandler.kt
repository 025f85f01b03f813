package com.dallelia.egyguide.ui.screen.home

import com.dallelia.egyguide.domain.model.Contact

// Reports the captured contact, not the one it is invoked with.
internal class ContactFavoriteClickHandler(
    private val onFavoriteClicked: (Contact) -> Unit,
    private val contact: Contact
) : (Contact) -> Unit {
    override fun invoke(it: Contact) {
        // Every invocation forwards the same captured contact, regardless of the argument
        // received.
        onFavoriteClicked(contact)
    }
}
