/*
 * Draws the settings list as a lazy column and leaves all state to the caller. selectedLanguage is
 * the index of the chosen radio option, and a new choice comes back through onLanguageChanged as a
 * Language. Taps on any other row come back through onItemClicked with that row's item. Nothing
 * here stores the selection, so the radio group only moves when the caller passes in a new index.
 */
package com.dallelia.egyguide.ui.screen.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dallelia.egyguide.R
import com.dallelia.egyguide.domain.model.Language
import com.dallelia.egyguide.domain.model.SettingsItem
import com.dallelia.egyguide.domain.util.Constants
import com.dallelia.egyguide.ui.theme.M_PADDING
import com.dallelia.egyguide.ui.theme.SETTINGS_ITEM_HEIGHT
import com.dallelia.egyguide.ui.theme.S_PADDING
import com.dallelia.egyguide.ui.theme.contentBackgroundColor
import com.dallelia.egyguide.ui.theme.contentColor
import com.dallelia.egyguide.ui.theme.helveticaFamily
import com.dallelia.egyguide.ui.view.RadioButtonGroupWithHeader

/**
 * The item with id CHANGE_LANGUAGE_CODE is the language choice; every other item is a row that
 * hands itself to onItemClicked.
 */
@Composable
fun SettingsContent(
    settingsItems: List<SettingsItem>,
    selectedLanguage: Int,
    onLanguageChanged: (Language) -> Unit,
    onItemClicked: (SettingsItem) -> Unit
) {
    // Rows are kept S_PADDING apart, and the same S_PADDING also pads the whole column from the
    // screen edges.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(S_PADDING),
        verticalArrangement = Arrangement.spacedBy(S_PADDING)
    ) {
        // Each item picks its own layout. A list without a CHANGE_LANGUAGE_CODE item shows no
        // language picker, and two such items would show two pickers bound to the same
        // selectedLanguage.
        items(settingsItems) { item ->
            if (item.id == Constants.CHANGE_LANGUAGE_CODE) {
                // The options follow Language's declaration order, so an index is an ordinal.
                RadioButtonGroupWithHeader(
                    header = item.title,
                    radioOptions = listOf(
                        stringResource(R.string.radio_lang_english),
                        stringResource(R.string.radio_lang_arabic)
                    ),
                    selected = selectedLanguage,
                    onItemSelected = { onLanguageChanged(Language.entries[it]) }
                )
            } else {
                // The whole fixed-height row is the tap target, not just its text.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(SETTINGS_ITEM_HEIGHT)
                        .clickable { onItemClicked(item) },
                    shape = RoundedCornerShape(S_PADDING),
                    color = contentBackgroundColor
                ) {
                    // CenterStart centres the title vertically within SETTINGS_ITEM_HEIGHT and
                    // places it at the leading edge, which is the right edge in a right-to-left
                    // layout.
                    Box(modifier = Modifier.padding(horizontal = M_PADDING), contentAlignment = Alignment.CenterStart) {
                        Text(
                            text = item.title,
                            color = contentColor,
                            fontSize = MaterialTheme.typography.titleMedium.fontSize,
                            fontFamily = helveticaFamily
                        )
                    }
                }
            }
        }
    }
}
