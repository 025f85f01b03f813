/*
 * Draws a rounded card with a bold, single-line header above one row per option string, where each
 * row holds a radio button and its label. The composable keeps its own selected index in
 * remembered state, seeded from the selected argument. Every tap on a row or its button writes
 * that index to the state and then passes it to onItemSelected. The preview below shows the card
 * with two language options read from string resources.
 */
package com.dallelia.egyguide.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.dallelia.egyguide.R
import com.dallelia.egyguide.ui.theme.LANGUAGE_CARD_HEIGHT
import com.dallelia.egyguide.ui.theme.L_PADDING
import com.dallelia.egyguide.ui.theme.M_PADDING
import com.dallelia.egyguide.ui.theme.XS_PADDING
import com.dallelia.egyguide.ui.theme.contentBackgroundColor
import com.dallelia.egyguide.ui.theme.contentColor
import com.dallelia.egyguide.ui.theme.helveticaFamily

/**
 * Radio Button Group is a card or surface contains a list of options
 * header is the single choice option group header text
 * radioOptions is a list of options
 * selected: index of the initially selected option
 * onItemSelected: Callback returns selected item index
 *
 * */
@Composable
fun RadioButtonGroupWithHeader(
    header: String,
    radioOptions: List<String>,
    selected: Int,
    onItemSelected: (Int) -> Unit
) {
    Box(contentAlignment = Alignment.CenterStart) {
        // remember has no key, so this state takes the selected argument only on first
        // composition, and a later different selected value from the caller does not move the
        // mark. An index outside the list, such as -1 or 2 with two options, matches no row, so no
        // button shows as chosen.
        var selectedOption by remember { mutableIntStateOf(selected) }
        // The card height is fixed at LANGUAGE_CARD_HEIGHT and does not grow with the number of
        // options.
        Surface(
            modifier = Modifier
                .height(LANGUAGE_CARD_HEIGHT)
                .fillMaxWidth(),

            shape = RoundedCornerShape(L_PADDING, L_PADDING, L_PADDING, L_PADDING),
            color = contentBackgroundColor
        ) {
            Column(
                modifier = Modifier.padding(M_PADDING).fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header is cut to one line with an ellipsis, so a long title cannot push the
                // option rows down.
                Text(
                    text = header,
                    modifier = Modifier.fillMaxWidth(),
                    color = contentColor,
                    fontSize = MaterialTheme.typography.h6.fontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = helveticaFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Fills the space left under the header and centers the option rows vertically in
                // it.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each row compares its own index with selectedOption, so with selectedOption
                    // 1 only the second row is marked. The handler updates local state before
                    // calling onItemSelected, so the mark moves on recomposition even if the
                    // caller ignores the callback. An empty list draws only the header.
                    radioOptions.forEachIndexed { index, text ->
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .selectable(
                                    selected = index == selectedOption,
                                    onClick = { selectedOption = index; onItemSelected(index) }
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Uses the same handler as the row, so tapping the button or the rest
                            // of the row selects the same way.
                            RadioButton(
                                selected = index == selectedOption,
                                onClick = { selectedOption = index; onItemSelected(index) },
                                modifier = Modifier.padding(horizontal = XS_PADDING)
                            )
                            // The label fills the rest of the row and is limited to one line with
                            // an ellipsis.
                            Text(
                                text = text,
                                modifier = Modifier.fillMaxWidth(),
                                color = contentColor,
                                fontSize = MaterialTheme.typography.body1.fontSize,
                                fontWeight = FontWeight.Bold,
                                fontFamily = helveticaFamily,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun RadioButtonGroupWithHeaderPreview() {
    // Index 0 marks the first option initially, and the empty callback means taps change only the
    // local state.
    RadioButtonGroupWithHeader(
        header = stringResource(id = R.string.choose_app_lang),
        radioOptions = listOf(
            stringResource(id = R.string.radio_lang_english),
            stringResource(id = R.string.radio_lang_arabic)
        ),
        selected = 0, onItemSelected = {}
    )
}
