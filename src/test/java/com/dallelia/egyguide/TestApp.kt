package com.dallelia.egyguide

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dallelia.egyguide.data.local.datasource.SettingsLocalDataSourceImpl
import com.dallelia.egyguide.di.RoomModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.robolectric.Shadows.shadowOf

val app: Application get() = ApplicationProvider.getApplicationContext()

/** Starts MainActivity; onboarded stores onboarding as done first, through the app's own Room wiring. */
fun launchApp(onboarded: Boolean = true): ActivityScenario<MainActivity> {
    if (onboarded) runBlocking(Dispatchers.IO) {
        val db = RoomModule.provideAppDatabase(app, RoomModule.provideSupportFactory(RoomModule.provideDbPassPhrase(app)))
        SettingsLocalDataSourceImpl(db.settingsDao()).saveOnBoardingState(true)
        db.close()
    }
    return ActivityScenario.launch(MainActivity::class.java)
}

/**
 * Composition runs on a queued test dispatcher that the rule's clock drives on the main thread: a
 * flow that Room feeds on an IO thread then recomposes on the main thread, as on a device, and not
 * inline on the IO thread while the main thread lays out.
 */
@OptIn(ExperimentalTestApi::class)
fun appComposeRule() = createEmptyComposeRule(StandardTestDispatcher())

fun ComposeTestRule.waitForText(text: String) = waitUntil(10_000) {
    onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
}

/** Opens the drawer on Home and clicks the item with that title; each time the drawer's animation ends. */
fun ComposeTestRule.openDrawerItem(title: String) {
    onNodeWithContentDescription("Open menu").performClick()
    mainClock.advanceTimeBy(1_000)
    onNodeWithText(title).performClick()
    mainClock.advanceTimeBy(1_000)
}

fun nextStartedActivity(): Intent? = shadowOf(app).nextStartedActivity
