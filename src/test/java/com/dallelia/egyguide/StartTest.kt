/*
 * Checks which first screen the app opens: Welcome until onboarding is saved, and Home after that.
 * The state can be saved by the test helper or by pressing Finish on the last Welcome page.
 */
package com.dallelia.egyguide

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = appComposeRule()

    @Test
    fun firstRunOpensWelcomeAndLaterRunsOpenHome() {
        // use closes the first scenario, so the second launch starts the activity afresh.
        launchApp(onboarded = false).use { compose.waitForText("Egypt's public bodies") }
        launchApp(onboarded = true)
        compose.waitForText("Cabinet")
    }

    @Test
    fun finishOnTheLastPageSavesOnboardingAndOpensHome() {
        launchApp(onboarded = false).use {
            compose.waitForText("Egypt's public bodies")
            compose.onNodeWithText("Finish").assertDoesNotExist()
            // Finish is absent on the first page; two left swipes reach the page that shows it.
            repeat(2) { compose.onRoot().performTouchInput { swipeLeft() } }
            compose.waitForText("Keep your favorites")
            compose.onNodeWithText("Finish").performClick()
            compose.waitForText("Cabinet")
        }
        // The next start reads the saved state and skips Welcome.
        launchApp(onboarded = false)
        compose.waitForText("Cabinet")
        compose.onNodeWithText("Egypt's public bodies").assertDoesNotExist()
    }
}
