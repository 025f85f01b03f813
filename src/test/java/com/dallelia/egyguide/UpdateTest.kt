/*
 * Checks the app's in-app update handling with Play's FakeAppUpdateManager, which Hilt injects in
 * place of AppUpdateModule's manager. Each test sets what the fake reports, launches MainActivity
 * and drains the main looper, then reads the fake's state. The subclass records calls to the
 * launcher overload of startUpdateFlowForResult, which the tests expect only from the resume path.
 */
package com.dallelia.egyguide

import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.dallelia.egyguide.di.AppUpdateModule
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import dagger.hilt.android.testing.BindValue
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import dagger.hilt.android.testing.UninstallModules
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The store is the library's FakeAppUpdateManager, bound in place of AppUpdateModule's. */
@HiltAndroidTest
@UninstallModules(AppUpdateModule::class)
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    /**
     * Order 0 makes the Hilt rule the outer one, so Hilt's test component is set up before the
     * compose rule runs.
     */
    @get:Rule(order = 0)
    val hilt = HiltAndroidRule(this)

    // Runs the activity's composition on the test's recomposer, which ends with the test.
    @get:Rule(order = 1)
    val compose = appComposeRule()

    private val store = object : FakeAppUpdateManager(app) {
        var resumed = false

        override fun startUpdateFlowForResult(
            info: AppUpdateInfo,
            launcher: ActivityResultLauncher<IntentSenderRequest>,
            options: AppUpdateOptions
        ): Boolean {
            resumed = true
            return super.startUpdateFlowForResult(info, launcher, options)
        }
    }

    @BindValue
    @JvmField
    val appUpdateManager: AppUpdateManager = store

    /**
     * Idling the main looper lets the work the launch posted there run before any assertion.
     */
    private fun start() = ActivityScenario.launch(MainActivity::class.java).also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAllowedUpdateStartsTheImmediateFlow() {
        // Version code 2 is available, and only the IMMEDIATE type is allowed.
        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        start()
        assertTrue(store.isImmediateFlowVisible)
    }

    @Test
    fun anUpdateThatDoesNotAllowTheImmediateTypeStartsNoFlow() {
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        start()
        assertFalse(store.isImmediateFlowVisible)
        assertFalse(store.isConfirmationDialogVisible)
    }

    @Test
    fun anUpdateInProgressIsResumedOnResume() {
        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        val scenario = start()
        // The first check at launch must not go through the overridden overload.
        assertFalse(store.resumed)
        // Accepting and starting the download leave an update in progress for the next resume to
        // find.
        store.userAcceptsUpdate()
        store.downloadStarts()
        // Moving down to STARTED pauses the activity, so moving back to RESUMED runs its resume
        // step again.
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(store.resumed)
    }
}
