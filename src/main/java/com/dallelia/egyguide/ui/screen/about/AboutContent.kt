/*
 * Builds a scrollable About screen from top to bottom: a version line, the about text, a centered
 * clickable logo, then a nested layout of detail items. All eight references come from one
 * createRefs call in the outer scope, so the nested layout can use them alongside the outer logo
 * reference. The context goes both to the logo's click handler and to AboutContentDetails. It
 * defaults to the composition's LocalContext, so callers such as the preview can leave it out.
 */
package com.dallelia.egyguide.ui.screen.about

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.dallelia.egyguide.R
import com.dallelia.egyguide.ui.theme.backgroundColor
import com.dallelia.egyguide.ui.theme.helveticaFamily
import com.dallelia.egyguide.ui.theme.LOGO_HEIGHT
import com.dallelia.egyguide.ui.theme.LOGO_WIDTH
import com.dallelia.egyguide.ui.theme.S_PADDING
import com.dallelia.egyguide.ui.theme.textColor

@Composable
fun AboutContent(
    context: Context = LocalContext.current
) {
    // verticalScroll comes first, so the content is measured with unbounded height and fillMaxSize
    // can only fill the width; the padding then applies inside the scrolled area.
    ConstraintLayout(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(S_PADDING)
    ) {
        // The label is the localized version string with a fixed suffix appended, so a resource
        // reading "Version" gives "Version 1.1.9".
        val version = stringResource(R.string.version) +
                " 1.1.9"
        // createRefs supports destructuring up to sixteen references. constraintLayout names the
        // nested layout, not this one.
        val (verText, aboutText, logo, constraintLayout, firstItem, secondItem, thirdItem, fourthItem) = createRefs()

        Text(
            modifier = Modifier.constrainAs(verText) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = version,
            color = textColor,
            fontSize = MaterialTheme.typography.titleLarge.fontSize,
            fontFamily = helveticaFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            modifier = Modifier.constrainAs(aboutText) {
                // Chains directly under the version text and keeps its left edge aligned with it.
                top.linkTo(verText.bottom)
                start.linkTo(verText.start)
            },
            text = stringResource(R.string.about),
            color = textColor.copy(alpha = ContentAlpha.medium),
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            fontFamily = helveticaFamily,
            overflow = TextOverflow.Ellipsis
        )
        // size is applied before constrainAs and clickable, so the click area matches the fixed
        // logo size. aboutContentOnClick(context) runs on each recomposition, and the lambda it
        // returns becomes the click handler.
        Image(
            modifier = Modifier
                .size(
                    LOGO_WIDTH,
                    LOGO_HEIGHT
                )
                .constrainAs(logo) {
                    // Linking both start and end to the parent centers the logo horizontally,
                    // S_PADDING below the about text.
                    top.linkTo(aboutText.bottom, S_PADDING)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clickable(onClick = aboutContentOnClick(context)),
            painter = painterResource(id = R.drawable.logo),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )

        // Nested layout whose children are placed with the outer references
        ConstraintLayout(
            modifier = Modifier.constrainAs(constraintLayout) {
                top.linkTo(logo.bottom, S_PADDING)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {
            // Passes the nested layout's scope, the outer references and the context to
            // AboutContentDetails.
            AboutContentDetails(this, firstItem, logo, secondItem, thirdItem, fourthItem, context)
        }
    }
}

@Preview
@Composable
fun AboutContentPreview() {
    // The Box paints the theme background behind the screen, because AboutContent draws none of
    // its own.
    Box(modifier = Modifier.background(backgroundColor)) {
        AboutContent()
    }
}
