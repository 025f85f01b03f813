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
    with(scope) {
        val items = listOf(
            Triple(firstItem, logo, R.string.contact_us) to { context.contactUs() },
            Triple(secondItem, firstItem, R.string.app_rate) to { context.appRate() },
            Triple(thirdItem, secondItem, R.string.app_share) to { context.appShare() },
            Triple(fourthItem, thirdItem, R.string.our_apps) to { context.showOurApps() }
        )
        for ((item, onClick) in items) {
            val (ref, above, label) = item
            Text(
                text = stringResource(label),
                modifier = Modifier
                    .constrainAs(ref) {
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
    }
}
