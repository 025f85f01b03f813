/*
 * Robolectric UI tests of the details screen, reached by tapping Cabinet on the home list. One
 * test checks that each of Cabinet's fields is shown and that Back returns to Home. The others tap
 * phone, website, share and email, then read the intent each tap started from nextStartedActivity.
 * The email test registers a mail handler through the shadow package manager, showing that the
 * email action depends on one.
 */
package com.dallelia.egyguide

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    @get:Rule
    val compose = appComposeRule()

    /**
     * Waits for Cabinet before tapping, since the list may not be composed yet. It then waits for
     * the Details title before any test looks at fields.
     */
    private fun openCabinet() {
        launchApp()
        compose.waitForText("Cabinet")
        compose.onNodeWithText("Cabinet").performClick()
        compose.waitForText("Details")
    }

    @Test
    fun detailsShowTheTappedContactAndBackReturnsHome() {
        openCabinet()
        listOf(
            "Cabinet", "Magles El Shaab St., Kasr El Aini St.Cairo", "7958014", "27935000", "7958035",
            "7958036", "7958048-7958016", "primemin@idsc.gov.eg", "www.cabinet.gov.eg"
        ).forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithContentDescription("Back").performClick()
        // Sample Ministry 1 is on the home list, so seeing it proves that Back left Details.
        compose.waitForText("Sample Ministry 1")
    }

    @Test
    fun phoneWebsiteAndShareStartTheirIntents() {
        openCabinet()
        compose.onNodeWithText("27935000").performClick()
        nextStartedActivity()!!.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            // The dial URI puts 0020 before the shown number, so 27935000 becomes
            // tel:002027935000.
            assertEquals(Uri.parse("tel:002027935000"), it.data)
        }
        compose.onNodeWithText("www.cabinet.gov.eg").performClick()
        nextStartedActivity()!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // The website text is passed as the data string unchanged, with no scheme added.
            assertEquals("www.cabinet.gov.eg", it.dataString)
        }
        // The share button is the one clickable without a text or a description.
        compose.onNode(hasClickAction() and !hasText("", substring = true) and !hasContentDescription("Back"))
            .performClick()
        nextStartedActivity()!!.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            // The shared text starts with the title, then a newline, then the address.
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Cabinet\nMagles El Shaab St."))
        }
    }

    @Test
    fun emailComposesOnlyWhenAnEmailAppIsThere() {
        openCabinet()
        compose.onNodeWithText("primemin@idsc.gov.eg").performClick()
        // With nothing able to handle a message/rfc822 send, the tap starts no activity.
        assertNull(nextStartedActivity())

        // Registering a resolver for exactly this intent makes the same tap start the send.
        val send = Intent(Intent.ACTION_SEND).setType("message/rfc822")
        shadowOf(app.packageManager).addResolveInfoForIntent(send, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" }
        })
        compose.onNodeWithText("primemin@idsc.gov.eg").performClick()
        nextStartedActivity()!!.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertEquals(listOf("primemin@idsc.gov.eg"), it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        }
    }
}
