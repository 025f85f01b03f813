/*
 * Drives search from Home's search icon. An upper-case query still matches a title, tapping a
 * result opens Details, and Clear empties the field so that an empty query shows every contact
 * again.
 */
package com.dallelia.egyguide

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val compose = appComposeRule()

    @Test
    fun searchMatchesTitlesInAnyCaseAndTheCloseIconClearsTheQuery() {
        launchApp()
        compose.waitForText("Cabinet")
        compose.onNodeWithContentDescription("Search").performClick()
        compose.waitForText("Search here")
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("EMBASSY 2")
        field.performImeAction()
        compose.waitForText("Sample Embassy 2")
        compose.onNodeWithText("Cabinet").assertDoesNotExist()
        // EMBASSY 2 matches Sample Embassy 2 as a case-blind substring and leaves out Sample
        // Embassy 1.
        compose.onNodeWithText("Sample Embassy 1").assertDoesNotExist()

        // Star and tap work as on Home.
        compose.onNodeWithText("Sample Embassy 2").performClick()
        compose.waitForText("Details")
        // The shown telephone confirms that Details got the contact tapped on Search.
        compose.onNodeWithText("3200001").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()

        compose.onNodeWithContentDescription("Clear").performClick()
        // Clear removes the query text from the field.
        compose.onNode(hasSetTextAction() and hasText("EMBASSY 2")).assertDoesNotExist()
        // An empty query matches every contact.
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitForText("Cabinet")
    }
}
