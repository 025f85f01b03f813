/*
 * Robolectric tests of the home screen: ad slots in the contact list, closing of the contacts
 * asset, category switching through the drawer, starring favorites and the exit dialog. Helpers
 * find the contact list as the scrollable that holds an Ad item and read each child's first text.
 * Some tests reach HomeViewModel through the activity's ViewModelProvider to read titleFlow or to
 * call its methods directly.
 */
package com.dallelia.egyguide

import android.content.res.AssetManager
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso.pressBack
import com.dallelia.egyguide.ui.screen.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val compose = appComposeRule()

    /**
     * The clickable nested under the node carrying the title, which these tests use as that
     * contact's star.
     */
    private fun star(title: String) =
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText(title)))

    /**
     * Holding an Ad item tells the contact list apart from any other scrollable on screen.
     */
    private fun contactList() = compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("Ad")))

    // The scroll runs on the rule's queued dispatcher, so one frame lets it land.
    private fun scrollContactsTo(index: Int) {
        contactList().performScrollToIndex(index)
        compose.mainClock.advanceTimeByFrame()
    }

    /**
     * Only composed children are fetched, so after a scroll this is the visible window; items
     * without text map to null.
     */
    private fun listedTitles() = contactList().onChildren().fetchSemanticsNodes()
        .map { it.config.getOrNull(SemanticsProperties.Text)?.first()?.text }

    private fun title(scenario: ActivityScenario<MainActivity>): String {
        var title = ""
        // onActivity runs the block synchronously on the main thread, so the captured var holds
        // the value when it returns.
        scenario.onActivity { title = ViewModelProvider(it)[HomeViewModel::class.java].titleFlow.value }
        return title
    }

    @Test
    fun homeListsTheFirstCategoryWithAnAdSlotBeforeEveryFifthContact() {
        val scenario = launchApp()
        compose.waitForText("Cabinet")
        assertEquals("Ministries", title(scenario))
        compose.onNodeWithText("Sample Embassy 1").assertDoesNotExist()
        assertEquals(listOf("Ad", "Cabinet"), listedTitles().take(2))
        // Items: ad, 5 contacts, ad, the sixth contact.
        scrollContactsTo(7)
        // Cabinet and Sample Ministry 1 to 4 are the first five contacts, so index 5 is Sample
        // Ministry 4, index 6 the ad and index 7 Sample Ministry 5.
        assertEquals(listOf("Sample Ministry 4", "Ad", "Sample Ministry 5"), listedTitles().takeLast(3))
    }

    @Test
    fun loadingAndSearchingCloseTheContactsAsset() {
        val scenario = launchApp()
        compose.waitForText("Cabinet")
        // AssetManager counts each stream it opens until the stream is closed.
        val openRefs = AssetManager::class.java.getDeclaredField("mNumRefs").apply { isAccessible = true }
        scenario.onActivity {
            val before = openRefs.getInt(it.assets)
            // Loads contacts for category 2 and runs a search, and both read the asset; an
            // unchanged count means each stream was closed.
            ViewModelProvider(it)[HomeViewModel::class.java].run { getContacts(it, 2); searchContacts(it, "x") }
            assertEquals(before, openRefs.getInt(it.assets))
        }
    }

    @Test
    fun drawerSwitchesCategoryFromTheTopAndOpensFavoritesAndSettings() {
        val scenario = launchApp()
        compose.waitForText("Cabinet")
        // Scrolling away first means the later Ad check only passes if the switch put the list
        // back at its top.
        scrollContactsTo(7)
        compose.openDrawerItem("Embassies")
        compose.waitForText("Sample Embassy 1")
        assertEquals("Embassies", title(scenario))
        compose.onNodeWithText("Cabinet").assertDoesNotExist()
        compose.onNodeWithText("Ad").assertExists()

        compose.openDrawerItem("Favorites")
        // Nothing has been starred in this category yet, so Favorites shows no embassy.
        compose.onNodeWithText("Sample Embassy 1").assertDoesNotExist()

        compose.openDrawerItem("Settings")
        compose.waitForText("App language")
    }

    @Test
    fun starAddsAndRemovesFavoritesAndClearEmptiesThem() {
        val scenario = launchApp()
        compose.waitForText("Cabinet")
        star("Cabinet").performClick()
        star("Sample Ministry 1").performClick()
        compose.openDrawerItem("Favorites")
        compose.waitForText("Sample Ministry 1")
        compose.onNodeWithText("Cabinet").assertExists()

        // Favorites of one category are kept apart by title.
        star("Cabinet").performClick()
        // The list updates after the unstar, so the test polls for up to ten seconds until Cabinet
        // is gone.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Cabinet").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Sample Ministry 1").assertExists()

        // Clearing is called on the ViewModel directly rather than through the UI.
        scenario.onActivity { ViewModelProvider(it)[HomeViewModel::class.java].clearAllFavoriteContacts() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Sample Ministry 1").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun backOnHomeAsksBeforeExiting() {
        val scenario = launchApp()
        compose.waitForText("Cabinet")
        pressBack()
        compose.waitForText("Do you want to close the app?")
        // The first dialog button dismisses the dialog and the activity keeps running; the second
        // one, used below, finishes the activity.
        compose.onNodeWithText("لا").performClick()
        compose.onAllNodesWithText("Do you want to close the app?").assertCountEquals(0)
        scenario.onActivity { assertFalse(it.isFinishing) }

        pressBack()
        compose.waitForText("Do you want to close the app?")
        compose.onNodeWithText("نعم").performClick()
        scenario.onActivity { assertTrue(it.isFinishing) }
    }
}
