/*
 * Shows one contact as a scrollable detail screen: the title, the address, a chip for each phone
 * number, the fax, the email, the website and a round share button. Elements are placed with
 * ConstraintLayout, and each row hangs from the bottom of an element in the row above, so the top
 * links set the vertical order. The only state the composable keeps is the scroll position. Taps
 * go to the caller's lambdas along with the tapped value, and a preview renders sample data with
 * handlers that do nothing.
 */
package com.dallelia.egyguide.ui.screen.details

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dallelia.egyguide.R
import com.dallelia.egyguide.domain.model.Contact
import com.dallelia.egyguide.ui.theme.ACTION_BUTTON_SIZE
import com.dallelia.egyguide.ui.theme.MEDIUM_ICON_SIZE
import com.dallelia.egyguide.ui.theme.S_PADDING
import com.dallelia.egyguide.ui.theme.THICK_BORDER_STROKE_SIZE
import com.dallelia.egyguide.ui.theme.XS_PADDING
import com.dallelia.egyguide.ui.theme.Yellow500
import com.dallelia.egyguide.ui.theme.ZERO_DIMENSION
import com.dallelia.egyguide.ui.theme.barBackgroundColor
import com.dallelia.egyguide.ui.theme.contentBackgroundColor
import com.dallelia.egyguide.ui.theme.screenBackgroundColor
import com.dallelia.egyguide.ui.theme.textColor
import com.dallelia.egyguide.ui.theme.tintColor
import com.dallelia.egyguide.ui.theme.helveticaFamily

/**
 * The opt-in covers FlowRow from the experimental layout API and InputChip from experimental
 * Material 3. Each callback gets a different value: onPhoneClicked gets one number split out of
 * the telephone field, onLinkClicked gets the raw website, onEmailClicked gets the raw email, and
 * onShareClicked gets the whole Contact.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun DetailsContent(
    contact: Contact,
    onPhoneClicked: (telephone: String) -> Unit,
    onLinkClicked: (url: String) -> Unit,
    onEmailClicked: (contact: String) -> Unit,
    onShareClicked: (contact: Contact) -> Unit
) {
    // verticalScroll comes before fillMaxSize, so the layout can grow taller than the screen and
    // scroll. The padding sits inside the scrolled area.
    ConstraintLayout(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(S_PADDING)
    ) {
        // createRefs returns one reference per destructured name. Each reference is bound to
        // exactly one child through constrainAs below, and other children's links point to it by
        // that name.
        val (
            title,
            locIcon,
            locText,
            phoneText,
            faxIcon,
            faxText,
            emailIcon,
            emailText,
            webIcon,
            webText,
            shareButton
        ) = createRefs()

        // The telephone field is split on every dash with no trimming. For example, "111-222-333"
        // gives three chips and "111 - 222" gives "111 " and " 222". An empty field still gives a
        // list of one empty string, so one chip with a blank label appears.
        val phones = contact.telephone.split("-")

        Text(
            text = contact.title,
            modifier = Modifier.constrainAs(title) {
                // The title is the root of the vertical chain, so every later row moves down if
                // the title's height changes.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = textColor,
            fontSize = MaterialTheme.typography.titleLarge.fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = helveticaFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Icon(
            imageVector = Icons.Filled.LocationOn,
            contentDescription = null,
            modifier = Modifier.constrainAs(locIcon) {
                // The location row starts directly under the title with no margin.
                top.linkTo(title.bottom)
                start.linkTo(parent.start)
            },
            tint = tintColor
        )
        Text(
            text = contact.address,
            modifier = Modifier.constrainAs(locText) {
                // The address text lines up with the top of the icon, not its center, and starts
                // at the icon's end edge.
                top.linkTo(locIcon.top)
                start.linkTo(locIcon.end)
            },
            color = textColor.copy(alpha = 0.6f),
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            fontFamily = helveticaFamily,
            overflow = TextOverflow.Ellipsis
        )
        // fillMaxWidth lets the FlowRow wrap chips onto extra lines once their fixed widths no
        // longer fit. Rows below link to this bottom edge, so they move down as it wraps.
        FlowRow(
            modifier = Modifier
                .constrainAs(phoneText) {
                    top.linkTo(locText.bottom)
                    start.linkTo(title.start)
                }
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            // One chip is emitted per split value, in the order the values appear in the telephone
            // field.
            for (phone in phones) {
                // The onClick lambda captures this iteration's phone, so each chip reports its own
                // number. selected is always false, so the chip is always drawn with
                // containerColor. Each chip takes 170dp plus XS_PADDING on both sides.
                InputChip(
                    selected = false,
                    onClick = {
                        onPhoneClicked(phone)
                    },
                    label = {
                        Text(
                            text = phone,
                            modifier = Modifier
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold
                        )
                    },
                    modifier = Modifier
                        .width(170.dp)
                        .padding(horizontal = XS_PADDING),
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Filled.Phone,
                            contentDescription = null
                        )
                    },
                    colors = InputChipDefaults.inputChipColors(
                        containerColor = contentBackgroundColor,
                        selectedContainerColor = barBackgroundColor.copy(alpha = 0.5f),
                    )
                )
            }
        }
        // The fax icon is a drawable with an explicit MEDIUM_ICON_SIZE, unlike the vector icons.
        // It anchors to the FlowRow's bottom so it stays below however many chip lines appear.
        Icon(
            painter = painterResource(id = R.drawable.ic_fax),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(faxIcon) {
                    top.linkTo(phoneText.bottom)
                    start.linkTo(parent.start)
                }
                .size(MEDIUM_ICON_SIZE),
            tint = tintColor
        )
        // The fax value is shown as a single string. It is not split on dashes and takes no click
        // handler.
        Text(
            text = contact.fax,
            modifier = Modifier.constrainAs(faxText) {
                top.linkTo(faxIcon.top)
                start.linkTo(faxIcon.end)
            },
            color = textColor.copy(alpha = 0.6f),
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            fontFamily = helveticaFamily,
            overflow = TextOverflow.Ellipsis
        )
        Icon(
            imageVector = Icons.Filled.Email,
            contentDescription = null,
            modifier = Modifier.constrainAs(emailIcon) {
                // The email row hangs from the fax icon's bottom, not the fax text's, so its
                // position depends on the icon height.
                top.linkTo(faxIcon.bottom)
                start.linkTo(parent.start)
            },
            tint = tintColor
        )
        // clickable comes after constrainAs and passes the full email string to onEmailClicked.
        Text(
            text = contact.email,
            modifier = Modifier
                .constrainAs(emailText) {
                    top.linkTo(emailIcon.top)
                    start.linkTo(emailIcon.end)
                }
                .clickable { onEmailClicked(contact.email) },
            color = textColor.copy(alpha = 0.6f),
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            fontFamily = helveticaFamily,
            overflow = TextOverflow.Ellipsis
        )
        Icon(
            imageVector = Icons.Filled.Home,
            contentDescription = null,
            modifier = Modifier.constrainAs(webIcon) {
                top.linkTo(emailIcon.bottom)
                start.linkTo(parent.start)
            },
            tint = tintColor
        )
        // The website string reaches onLinkClicked exactly as stored, with no scheme added.
        Text(
            text = contact.website,
            modifier = Modifier
                .constrainAs(webText) {
                    top.linkTo(webIcon.top)
                    start.linkTo(webIcon.end)
                }
                .clickable { onLinkClicked(contact.website) },
            color = textColor.copy(alpha = 0.6f),
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            fontFamily = helveticaFamily,
            overflow = TextOverflow.Ellipsis
        )
        // Content padding is zero so the share icon sits centered in the fixed ACTION_BUTTON_SIZE
        // circle. The transparent container leaves only the Yellow500 border and the white icon
        // visible.
        OutlinedButton(
            onClick = { onShareClicked(contact) },
            modifier = Modifier
                .constrainAs(shareButton) {
                    // The S_PADDING margin is the only spacing in the chain and separates the
                    // button from the website row.
                    top.linkTo(webIcon.bottom, S_PADDING)
                    start.linkTo(parent.start)
                }
                .size(ACTION_BUTTON_SIZE),
            contentPadding = PaddingValues(ZERO_DIMENSION),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent
            ),
            shape = CircleShape,
            border = BorderStroke(THICK_BORDER_STROKE_SIZE, Yellow500)
        ) {
            // The icon is tinted white explicitly, so it does not use the button's content color.
            Icon(
                imageVector = Icons.Default.Share,
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

/**
 * The preview feeds a fixed Contact so the layout can be checked in the IDE without the rest of
 * the app.
 */
@Preview
@Composable
fun DetailsContentPreview() {
    // DetailsContent draws no background of its own, so the preview wraps it in a Box painted with
    // screenBackgroundColor.
    Box(
        modifier = Modifier.background(screenBackgroundColor)
    ) {
        // The four empty lambdas are positional and map in order to phone, link, email and share.
        DetailsContent(
            contact = Contact(
                title = "Cabinet",
                address = "Magles El Shaab St., Kasr El Aini St.Cairo",
                telephone = "7958014-27935000-7958035-7958036",
                fax = "7958048-7958016",
                email = "primemin@idsc.gov.eg",
                website = "www.cabinet.gov.eg"
            ),
            {},
            {},
            {},
            {})
    }
}
