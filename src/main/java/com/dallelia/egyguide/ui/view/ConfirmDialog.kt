/*
 * Shows a yes/no confirmation dialog whose visibility is driven by a MutableState flag that the
 * caller owns. The caller sets the flag to true to show the dialog. Either button clears the flag
 * and then runs its own callback, so the dialog is gone on the next recomposition. A back press or
 * outside tap closes it only when dismissible is true, and then neither callback runs.
 */
package com.dallelia.egyguide.ui.view

import androidx.compose.material.ContentAlpha
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.dallelia.egyguide.ui.theme.backgroundColor
import com.dallelia.egyguide.ui.theme.helveticaFamily
import com.dallelia.egyguide.ui.theme.tintColor

/**
 * openDialog is shared with the caller. containerColor sets only the dialog surface, while buttons
 * and texts always take their colors from the theme's tintColor and backgroundColor.
 */
@Composable
fun ConfirmDialog(
    modifier : Modifier = Modifier,
    openDialog : MutableState<Boolean>,
    containerColor : Color,
    title : String,
    message : String,
    onConfirmed : () -> Unit,
    onCancelled : () -> Unit,
    dismissible : Boolean = false
){

    // When the flag is false nothing is composed, so setting it to false is all it takes to hide
    // the dialog.
    if(openDialog.value)
    {
        // With the default dismissible = false, onDismissRequest does nothing, so the user must
        // pick one of the two buttons.
        AlertDialog(
            onDismissRequest = { if(dismissible) openDialog.value = false },
            confirmButton = {
                Button(
                    onClick = {
                        openDialog.value = false
                        onConfirmed()
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = tintColor)
                ) {
                    // Label of the confirm button, drawn in backgroundColor on a tintColor fill.
                    Text(
                        text = "نعم",
                        color = backgroundColor
                    )
                }
            },
            dismissButton = {
                Button(
                    onClick = {
                        openDialog.value = false
                        onCancelled()
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = tintColor)
                ) {
                    // Label of the cancel button, which uses the same colors as the confirm button
                    // and runs onCancelled after hiding the dialog.
                    Text(
                        text = "لا",
                        color = backgroundColor
                    )
                }
            },
            title = {
                Text(
                    text = title,
                    color = tintColor.copy(alpha = ContentAlpha.medium),
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                    fontFamily = helveticaFamily,
                    overflow = TextOverflow.Ellipsis
                )
            },
            text = {
                Text(
                    text = message,
                    color = tintColor.copy(alpha = ContentAlpha.medium),
                    fontSize = MaterialTheme.typography.titleMedium.fontSize,
                    fontFamily = helveticaFamily,
                    overflow = TextOverflow.Ellipsis
                )
            },
            modifier = modifier,
            containerColor = containerColor
        )
    }
}
