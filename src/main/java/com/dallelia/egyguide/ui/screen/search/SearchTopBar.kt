/*
 * Draws a single-line search field whose text and focus flag both come from the caller, so this
 * composable holds no state of its own. Edits go out through onQueryChange, and a search is
 * requested either by the leading icon or by the keyboard's search key.
 */
package com.dallelia.egyguide.ui.screen.search

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.dallelia.egyguide.R
import com.dallelia.egyguide.ui.theme.contentColor

/**
 * Typing shows nothing unless the caller feeds each onQueryChange value back in as searchQuery.
 */
@Composable
fun SearchTopBar(
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    searchQuery: String,
    isFocused: Boolean,
) {
    // With imeAction Search the keyboard shows a search key, which calls the same onSearch as the
    // leading icon.
    TextField(
        value = searchQuery,
        onValueChange = onQueryChange,
        placeholder = { Text(stringResource(R.string.search_here), Modifier.alpha(0.6f), color = contentColor) },
        leadingIcon = {
            IconButton(onClick = onSearch, modifier = Modifier.alpha(0.6f)) {
                Icon(
                    Icons.Default.Search,
                    contentDescription = stringResource(R.string.search_icon),
                    tint = contentColor
                )
            }
        },
        trailingIcon = {
            if (isFocused)
                IconButton(onClick = { onQueryChange("") }) {
                    // This clear button, shown only while isFocused, sends an empty string through
                    // onQueryChange and does not call onSearch.
                    Icon(
                        Icons.Default.Close,
                        contentDescription = stringResource(R.string.close_icon),
                        tint = contentColor
                    )
                }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        singleLine = true
    )
}
