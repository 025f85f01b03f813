/*
 * Places the About screen's four action texts inside a ConstraintLayout owned by the caller, which
 * creates the references and passes its scope in. Each text is chained under the one before it,
 * starting under the logo.
 */
package com.dallelia.egyguide.ui.screen.about

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dallelia.egyguide.R
import com.dallelia.egyguide.ui.theme.S_PADDING
import com.dallelia.egyguide.ui.theme.XS_PADDING
import com.dallelia.egyguide.ui.theme.helveticaFamily
import com.dallelia.egyguide.ui.theme.textColor
import com.dallelia.egyguide.util.appRate
import com.dallelia.egyguide.util.appShare
import com.dallelia.egyguide.util.contactUs
import com.dallelia.egyguide.util.showOurApps

// The logo opens the list of the maker's apps.
fun aboutContentOnClick(context: Context): () -> Unit = { context.showOurApps() }

/**
 * Four actions in a column below the logo, each centred: contact us, rate, share, our apps.
 */
@Composable
fun AboutContentDetails(
    scope: ConstraintLayoutScope,
    firstItem: ConstrainedLayoutReference,
    logo: ConstrainedLayoutReference,
    secondItem: ConstrainedLayoutReference,
    thirdItem: ConstrainedLayoutReference,
    fourthItem: ConstrainedLayoutReference,
    context: Context
) {
    // AboutItem is an extension on ConstraintLayoutScope, so it must run inside the caller's
    // scope, the same one that created these references.
    with(scope) {
        // The second argument sets the chain order. Moving an item means changing which reference
        // it sits below; otherwise two texts can end up linked under the same reference and
        // overlap.
        AboutItem(firstItem, logo, R.string.contact_us) { context.contactUs() }
        AboutItem(secondItem, firstItem, R.string.app_rate) { context.appRate() }
        AboutItem(thirdItem, secondItem, R.string.app_share) { context.appShare() }
        // Uses the same aboutContentOnClick as the logo, so both run one action.
        AboutItem(fourthItem, thirdItem, R.string.our_apps, aboutContentOnClick(context))
    }
}

// One centred action, placed below the item above it.
@Composable
private fun ConstraintLayoutScope.AboutItem(
    ref: ConstrainedLayoutReference,
    above: ConstrainedLayoutReference,
    label: Int,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the tap area includes the XS_PADDING around the text.
    Text(
        text = stringResource(label),
        modifier = Modifier
            .constrainAs(ref) {
                // Linking both start and end to the parent centres the text horizontally, and the
                // S_PADDING top gap is the only space between it and the item above.
                top.linkTo(above.bottom, S_PADDING)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .clickable(onClick = onClick)
            .padding(XS_PADDING),
        color = textColor,
        fontSize = MaterialTheme.typography.titleMedium.fontSize,
        fontFamily = helveticaFamily
    )
}
