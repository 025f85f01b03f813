package com.dallelia.egyguide.ui.screen.home

import com.dallelia.egyguide.domain.model.Contact

// Reports the captured contact, not the one it is invoked with.
internal class ContactClickHandler(
    private val onClicked: (Contact) -> Unit,
    private val contact: Contact
) : (Contact) -> Unit {
    override fun invoke(it: Contact) {
        // Repeated invocations report the same contact each time; nothing here deduplicates them.
        onClicked(contact)
    }
}
