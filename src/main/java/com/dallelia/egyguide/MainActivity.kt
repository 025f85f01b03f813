/*
 * Hosts the app's Compose UI and forces an immediate Play in-app update. onCreate gets
 * MainViewModel, keeps the splash screen up until the onboarding state is Resource.Success, sets
 * the navigation graph as content, then checks for updates. checkForUpdates starts the immediate
 * flow through updateFlowResultLauncher when an update is available and allowed. onResume restarts
 * the flow if a developer-triggered update is already in progress. Any result other than RESULT_OK
 * from the flow ends the process.
 */
package com.dallelia.egyguide

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.dallelia.egyguide.domain.model.Resource
import com.dallelia.egyguide.ui.navigation.SetupNavGraph
import com.dallelia.egyguide.ui.theme.EgyptGuideTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var appUpdateManager: AppUpdateManager
    private lateinit var mainViewModel: MainViewModel
    private lateinit var navController: NavHostController

    /**
     * Used for both the allowed-type check and the update options, so the check and the flow that
     * starts agree on IMMEDIATE.
     */
    private val updateType = AppUpdateType.IMMEDIATE

    /**
     * Registered as a field initializer because Activity Result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val updateFlowResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            // Any other code, such as the user backing out of the update screen, kills the process
            // with status 0.
            if (it.resultCode != RESULT_OK) {
                Timber.e("Update flow failed! Result code: ${it.resultCode}")
                exitProcess(0)
            }
        }

    /**
     * Only a success listener is attached, so a failing info task starts nothing; otherwise the
     * flow starts only when the status is UPDATE_AVAILABLE and IMMEDIATE is allowed.
     */
    private fun checkForUpdates() {
        // Check if an update is available
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Add a listener to the Task to handle the result
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                    // Bridges Play's starter callback to the Activity Result API: the request
                    // code, extra flags and options are ignored, so request code 123 below is
                    // never read, and flagsValues and flagsMask go to setFlags in that order.
                    val intentSenderForResultStarter = IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                        val request = IntentSenderRequest.Builder(intent)
                            .setFillInIntent(fillInIntent)
                            .setFlags(flagsValues, flagsMask)
                            .build()
                        updateFlowResultLauncher.launch(request)
                    }
                    // Update is available.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        intentSenderForResultStarter,
                        AppUpdateOptions.newBuilder(updateType)
                            .setAllowAssetPackDeletion(true)
                            .build(),
                        // Request code
                        123
                    )

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        // The condition is polled while the splash is visible, so Unspecified or any other
        // non-Success value keeps it on screen.
        installSplashScreen().setKeepOnScreenCondition {
            mainViewModel.onBoardingCompleted.value !is Resource.Success
        }


        setContent {
            EgyptGuideTheme {
                // Reassigned on each recomposition, but rememberNavController hands back the same
                // remembered instance.
                navController = rememberNavController()
                SetupNavGraph(navController = navController, mainViewModel)
            }
        }
        // Runs on every onCreate, including recreation after a configuration change.
        checkForUpdates()
    }

    override fun onResume() {
        super.onResume()

        // Covers coming back to the app while an immediate update is still running; the launcher
        // is passed directly, so its result reaches the same callback.
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateFlowResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                }
            }
    }
}
