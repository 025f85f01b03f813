/*
 * Drives the Settings screen of a launched MainActivity through Robolectric and checks what each
 * item does, mostly by the intent it starts. openSettings launches the app, waits for Home, opens
 * the drawer item and waits for the screen. started then clicks an item and pops the next intent
 * Robolectric recorded. Each pop removes that intent from the queue, so one test can check several
 * items in a row. The language test changes the process-wide app locales, and the @After step puts
 * them back.
 */
package com.dallelia.egyguide

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.core.os.LocaleListCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val compose = appComposeRule()

    /**
     * Clears the app locales after every test, so an Arabic choice made in one test cannot leak
     * into the next.
     */
    @After
    fun resetLanguage() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    private fun openSettings() = launchApp().also {
        compose.waitForText("Cabinet")
        compose.openDrawerItem("Settings")
        compose.waitForText("About us")
    }

    /**
     * Returns null when the click started no activity; waitForIdle lets the click's work finish
     * before the queue is read.
     */
    private fun started(item: String): Intent? {
        compose.onNodeWithText(item).performClick()
        compose.waitForIdle()
        return nextStartedActivity()
    }

    @Test
    fun settingsItemsStartTheirIntents() {
        openSettings()
        started("Share the app")!!.let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val share = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            // Only the last line of the shared text is checked, the store link, so lines above it
            // may change without breaking this test.
            assertEquals("https://play.google.com/store/apps/details?id=com.dallelia.egyguide",
                share.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last())
        }
        assertEquals(Uri.parse("market://details?id=com.dallelia.egyguide"), started("Rate the app")!!.data)
        started("Contact us")!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("Egypt Guide - Contact us", it.getStringExtra(Intent.EXTRA_SUBJECT))
        }
        started("Report an error")!!.let {
            assertEquals(listOf("support@dallelia.com"), it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            assertEquals("Egypt Guide - Report an error", it.getStringExtra(Intent.EXTRA_SUBJECT))
        }
        assertEquals(Uri.parse("market://search?q=pub:Dallelia"), started("Our apps")!!.data)
        assertEquals(Uri.parse("https://dallelia.com/privacy-policy"), started("Privacy policy")!!.data)
    }

    @Test
    fun emailItemsToastWhenNoEmailAppIsThere() {
        openSettings()
        // With activity checks on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves, so the test expects no recorded intent and the toast text instead.
        shadowOf(app).checkActivities(true)
        assertNull(started("Contact us"))
        assertEquals("No email app is installed.", ShadowToast.getTextOfLatestToast())
        // Clears the recorded toasts, so the next assertion cannot pass on the first item's toast.
        ShadowToast.reset()
        assertNull(started("Report an error"))
        assertEquals("No email app is installed.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageChoiceSetsTheAppLocale() {
        val scenario = openSettings()
        compose.onNode(hasText("English") and isSelectable()).assertIsSelected()
        // Clicking the unselected Arabic option is what sets the application locale checked below.
        compose.onNode(hasText("العربية") and isSelectable()).assertIsNotSelected().performClick()
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The system applies the app locale with a configuration change; Robolectric leaves it to
        // the test.
        RuntimeEnvironment.setQualifiers("+ar")
        // Rebuilds the activity under the Arabic qualifier; the Arabic Settings title appearing
        // afterwards shows that the new resources are in use.
        scenario.recreate()
        compose.waitForText("الإعدادات")
        compose.onNode(hasText("العربية") and isSelectable()).assertIsSelected()
    }

    @Test
    fun aboutShowsVersionTextLogoAndItsActions() {
        openSettings()
        compose.onNodeWithText("About us").performClick()
        compose.waitForText("Version 1.1.9")
        compose.onNodeWithText("Egypt Guide gathers", substring = true).assertExists()
        assertEquals(Uri.parse("market://details?id=com.dallelia.egyguide"), started("Rate the app")!!.data)
        listOf("Contact us", "Share the app", "Our apps").forEach { compose.onNodeWithText(it).assertExists() }
        // The logo is the one clickable without a text or a description; it is centred.
        val logo = compose.onNode(hasClickAction() and !hasText("", substring = true) and !hasContentDescription("Back"))
        // Compares horizontal centres in root coordinates, computed as (left + right) / 2 for the
        // root and for the logo.
        assertEquals(compose.onRoot().getBoundsInRoot().let { (it.left + it.right) / 2 },
            logo.getBoundsInRoot().let { (it.left + it.right) / 2 })
        logo.performClick()
        assertEquals(Uri.parse("market://search?q=pub:Dallelia"), nextStartedActivity()!!.data)
    }
}
