/*
 * Renders a list of contact cards for the home screen, with an ad slot placed among them.
 * HomeContent walks the contact list in a LazyColumn and emits a ContactItem for each contact.
 * Each card shows an icon, a title, an address and a favorite toggle. The card and the favorite
 * icon each pass the same Contact back through their own callback. The caller owns the list state
 * and the favorite flag, so a toggle only shows up once new contacts are passed in.
 */
package com.dallelia.egyguide.ui.screen.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dallelia.egyguide.R
import com.dallelia.egyguide.domain.model.Contact
import com.dallelia.egyguide.ui.theme.ITEM_HEIGHT
import com.dallelia.egyguide.ui.theme.L_PADDING
import com.dallelia.egyguide.ui.theme.M_PADDING
import com.dallelia.egyguide.ui.theme.S_PADDING
import com.dallelia.egyguide.ui.theme.XL_PADDING
import com.dallelia.egyguide.ui.theme.XS_PADDING
import com.dallelia.egyguide.ui.theme.backgroundColor
import com.dallelia.egyguide.ui.theme.fillFavorite

/**
 * Draws one contact card of fixed height ITEM_HEIGHT. It holds no state: the favorite tint comes
 * only from contact.addedToFavorites.
 */
@Composable
internal fun ContactItem(
    contact: Contact,
    onClicked: (Contact) -> Unit,
    onFavoriteClicked: (Contact) -> Unit,
) {

    Box(modifier = Modifier.height(ITEM_HEIGHT), contentAlignment = Alignment.CenterStart) {
        // The translucent background colour at 60% alpha lets whatever sits behind the card show
        // through. The rounded corners reuse L_PADDING as their radius on all four sides.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // A tap anywhere on the card sends the whole Contact, not just an id, so the
                    // handler gets the title, address and favorite flag as they were when it was
                    // drawn.
                    onClicked(contact)
                },
            shape = RoundedCornerShape(
                bottomStart = L_PADDING, bottomEnd = L_PADDING, topEnd = L_PADDING, topStart = L_PADDING,
            ),
            color = backgroundColor.copy(alpha = 0.60f),
        ) {

            // The textured background is only drawn in light mode
            ConstraintLayout(modifier = (if (isSystemInDarkTheme())
                Modifier.fillMaxSize()
            else Modifier
                .fillMaxSize()
                .paint(
                    painterResource(R.drawable.background),
                    contentScale = ContentScale.FillBounds
                ))
                .padding(XS_PADDING)
            ) {

                // These are the four references used by the constrainAs blocks below. Each
                // composable must claim exactly one of them.
                val (image, name, address, favorite) = createRefs()
                // The clip runs before size and padding, so the circle uses the full ITEM_HEIGHT
                // box and the picture is drawn inset inside it.
                Image(painter = painterResource(R.drawable.ic_contact),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(ITEM_HEIGHT)
                        .padding(XL_PADDING)
                        .padding(top = S_PADDING)
                        .constrainAs(image) {
                            // Linking both top and bottom to the parent centres the image
                            // vertically in the card.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                        })
                Text(text = contact.title, style = MaterialTheme.typography.titleMedium, maxLines = 1,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .constrainAs(name) {
                            // The title has both a top and a bottom constraint, so it is centred
                            // between the image's top (plus S_PADDING) and the parent's bottom
                            // (minus M_PADDING).
                            top.linkTo(image.top, S_PADDING)
                            start.linkTo(image.end, S_PADDING)
                            bottom.linkTo(parent.bottom, M_PADDING)
                        }, overflow = TextOverflow.Ellipsis
                )
                Text(text = contact.address, style = MaterialTheme.typography.titleSmall,
                    maxLines = 1, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .constrainAs(address) {
                            // The address hangs below the title and shares its start edge, so the
                            // two texts stay left-aligned. maxLines = 1 with Ellipsis keeps long
                            // addresses from pushing the layout taller.
                            top.linkTo(name.bottom, XS_PADDING)
                            start.linkTo(name.start)
                            bottom.linkTo(parent.bottom, M_PADDING)
                        }, overflow = TextOverflow.Ellipsis
                )
                // When the contact is not a favorite, the heart is tinted with the theme
                // background colour rather than hidden, so it still takes up space and can be
                // tapped.
                Icon(painter = painterResource(R.drawable.ic_favorite),
                    contentDescription = null,
                    tint = if (contact.addedToFavorites) fillFavorite else MaterialTheme.colorScheme.background,
                    modifier = Modifier
                        .padding(
                            top = M_PADDING, end = XS_PADDING
                        )
                        .clip(CircleShape)
                        .clickable {
                            // The padding comes before clip and clickable, so the tap area and
                            // ripple cover only the circular icon and not its padding.
                            onFavoriteClicked(contact)
                        }
                        .constrainAs(favorite) {
                            // The icon is pinned to the top-end corner with no bottom link, so it
                            // does not move when the text height changes.
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        })
            }
        }
    }
}

@Composable
@PreviewLightDark
fun ContactItemPreview() {
    Box(modifier = Modifier
        .background(backgroundColor)
        .padding(XS_PADDING), contentAlignment = Alignment.TopStart) {
        // The trailing empty lambda fills onFavoriteClicked, so neither tap does anything in the
        // preview.
        ContactItem(contact = Contact(1,stringResource(R.string.cabinet),stringResource(R.string.cabinet_address)), onClicked = {}) {}
    }
}

/**
 * The caller supplies the LazyListState, so scroll position can outlive this composable. Both
 * callbacks are passed straight through to every ContactItem.
 */
@Composable
fun HomeContent(
    listState: LazyListState,
    contacts: List<Contact>,
    onClicked: (Contact) -> Unit,
    onFavoriteClicked: (Contact) -> Unit,

    ) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(S_PADDING),
        verticalArrangement = Arrangement.spacedBy(S_PADDING)
    ) {
        // Items get no keys, so Compose tracks them by position, and the ad slots shift every
        // later contact's position by one more for each slot before it.
        contacts.forEachIndexed { index, contact ->
            // An ad slot before every fifth contact
            if (index % 5 == 0) {
                // An ad slot comes before contacts at index 0, 5, 10 and so on, so the list
                // always opens with one. For 12 contacts that makes 3 extra items, 15 in all.
                item(content = HomeContentItems.advertItem)
            }
            item {
                ContactItem(
                    contact = contact,
                    onClicked = onClicked,
                    onFavoriteClicked = onFavoriteClicked
                )
            }

        }

    }
}
