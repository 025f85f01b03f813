/*
 * Builds a navigation drawer in which a header sits above a scrollable list of menu items.
 * DrawerHeader reads the orientation from the configuration and picks either a landscape row or a
 * portrait constraint layout. Both layouts draw the same logo and title on barBackgroundColor.
 * DrawerBody shows an item as selected only when its id equals selectedItemId, and it passes taps
 * to the caller. The caller therefore owns the selection and must pass the new id back before the
 * highlight moves.
 */
package com.dallelia.egyguide.ui.screen.home

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.dallelia.egyguide.R
import com.dallelia.egyguide.domain.model.MenuItem
import com.dallelia.egyguide.ui.theme.HEADER_FONT_SIZE
import com.dallelia.egyguide.ui.theme.HEADER_HEIGHT
import com.dallelia.egyguide.ui.theme.HEADER_HEIGHT_LANDSCAPE
import com.dallelia.egyguide.ui.theme.HEADER_ICON_SIZE
import com.dallelia.egyguide.ui.theme.M_PADDING
import com.dallelia.egyguide.ui.theme.MENU_ICON_SIZE
import com.dallelia.egyguide.ui.theme.S_PADDING
import com.dallelia.egyguide.ui.theme.XL_PADDING
import com.dallelia.egyguide.ui.theme.XS_PADDING
import com.dallelia.egyguide.ui.theme.barBackgroundColor
import com.dallelia.egyguide.ui.theme.contentColor
import com.dallelia.egyguide.ui.theme.drawerIconTintColor
import com.dallelia.egyguide.ui.theme.helveticaFamily
import com.dallelia.egyguide.ui.theme.textColor
import com.dallelia.egyguide.util.getMenuItemIcon
import com.dallelia.egyguide.util.getMenuItems

/**
 * Emits one NavigationDrawerItem per MenuItem as the list scrolls into view. Selection is worked
 * out purely by comparing ids, so if two items shared the selected id, both would appear selected.
 */
@Composable
fun DrawerBody(
    items: List<MenuItem>,
    selectedItemId: Short,
    modifier: Modifier = Modifier,
    onItemClick: (MenuItem) -> Unit
) {
    LazyColumn(modifier) {
        items(items) { item ->
            val isSelected = item.id == selectedItemId
            // A selected item gets white label text and the component's selected container, while
            // unselected items keep a transparent container over the drawer background and use
            // textColor.
            NavigationDrawerItem(selected = isSelected,
                label = {
                    Text(text = item.title, color = if (item.id == selectedItemId) Color.White else textColor, fontFamily = helveticaFamily)
                },
                icon = {
                    Icon(
                        painter = painterResource(getMenuItemIcon(item.id)),
                        contentDescription = stringResource(R.string.category_icon),
                        modifier = Modifier.size(MENU_ICON_SIZE),
                        // ids below 100 keep the icon's own colors
                        tint = if (item.id < 100) Color.Unspecified else drawerIconTintColor
                    )},
                onClick = { onItemClick(item) },
                colors = NavigationDrawerItemDefaults.colors(unselectedContainerColor = Color.Transparent)
            )
        }
    }
}

/**
 * Fills the whole drawer and stacks the header, a fixed XL_PADDING gap and the item list in that
 * order, with the list getting the default Modifier.
 */
@Composable
fun DrawerContent(
    title: String,
    items: List<MenuItem>,
    selectedItemId: Short,
    onItemClick: (MenuItem) -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        DrawerHeader(title)

        Spacer(Modifier.height(XL_PADDING))

        DrawerBody(items, selectedItemId, onItemClick = onItemClick)
    }
}

/**
 * The configuration defaults to LocalConfiguration.current, so a caller can pass its own to force
 * a layout. Every orientation other than landscape, including an undefined one, falls through to
 * the portrait header.
 */
@Composable
fun DrawerHeader(title: String, configuration: Configuration = LocalConfiguration.current) {
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        DrawerHeaderInLandscape(barBackgroundColor, title)
    else
        DrawerHeaderInPortrait(barBackgroundColor, title)
}

/**
 * Uses the shorter HEADER_HEIGHT_LANDSCAPE and places the logo and title side by side, centred
 * vertically. The title here is drawn in contentColor, whereas portrait uses textColor.
 */
@Composable
private fun DrawerHeaderInLandscape(
    topAppBarBackgroundColor: Color,
    title: String
) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(HEADER_HEIGHT_LANDSCAPE)
            .background(topAppBarBackgroundColor)
            .padding(M_PADDING),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_header),
            contentDescription = stringResource(R.string.app_logo),
            modifier = Modifier.size(HEADER_ICON_SIZE),
            contentScale = ContentScale.Fit
        )

        Spacer(Modifier.width(S_PADDING))

        // Because this is the last child in the row, fillMaxSize takes only the width left after
        // the logo and spacer. maxLines = 1 cuts off long titles instead of wrapping them.
        Text(title, Modifier.fillMaxSize(), contentColor, fontSize = HEADER_FONT_SIZE, fontFamily = helveticaFamily, textAlign = TextAlign.Start, maxLines = 1)
    }
}

@Composable
private fun DrawerHeaderInPortrait(
    topAppBarBackgroundColor: Color,
    title: String
) {
    // Places the logo centred at the top and the title centred beneath it. The title may wrap to
    // two lines within HEADER_HEIGHT.
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .height(HEADER_HEIGHT)
            .background(topAppBarBackgroundColor)
            .padding(M_PADDING)
    ) {
        val (logoRef, titleRef) = createRefs()

        Image(
            painter = painterResource(R.drawable.ic_header),
            contentDescription = stringResource(R.string.app_logo),
            modifier = Modifier
                .constrainAs(logoRef) {
                    // This M_PADDING margin is added on top of the layout's own M_PADDING, so the
                    // logo sits two paddings below the header edge.
                    top.linkTo(parent.top, M_PADDING)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(HEADER_ICON_SIZE),
            contentScale = ContentScale.Fit
        )
        Text(
            title, Modifier
                .constrainAs(titleRef) {
                    // The title is anchored to the logo's bottom edge, so its vertical position
                    // moves whenever HEADER_ICON_SIZE changes.
                    top.linkTo(logoRef.bottom, XS_PADDING)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxSize(), textColor, fontSize = HEADER_FONT_SIZE, fontFamily = helveticaFamily, textAlign = TextAlign.Center, maxLines = 2
        )
    }
}

/**
 * Renders the complete drawer, not just the header, inside a full system UI frame.
 */
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_TYPE_NORMAL)
@Composable
fun DrawerHeaderPreview() {
    val context = LocalContext.current
    // The literal 1 is inferred as a Short for selectedItemId, so the menu item with id 1, if the
    // list has one, appears selected.
    DrawerContent(stringResource(R.string.app_name), context.getMenuItems(), 1, onItemClick = {})
}
