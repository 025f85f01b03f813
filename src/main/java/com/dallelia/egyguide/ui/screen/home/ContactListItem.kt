/*
 * Turns one contact and its two callbacks into the body of a composable lazy-list item that draws
 * ContactItem.
 */
package com.dallelia.egyguide.ui.screen.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dallelia.egyguide.domain.model.Contact

internal class ContactListItem(
    private val contact: Contact,
    private val onClicked: (Contact) -> Unit,
    private val onFavoriteClicked: (Contact) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Fresh handlers are built on each call, and both always pass this item's contact,
        // whatever contact ContactItem hands them.
        ContactItem(
            contact,
            ContactClickHandler(onClicked, contact),
            ContactFavoriteClickHandler(onFavoriteClicked, contact)
        )
    }
}
