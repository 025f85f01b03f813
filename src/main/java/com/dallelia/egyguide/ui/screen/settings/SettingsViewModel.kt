/*
 * Builds the fixed list of entries for the settings screen, pairing each action code from
 * Constants with a localized label, and publishes it through a read-only state flow. Callers must
 * invoke getSettingsItems with a Context before the flow holds anything but its initial empty
 * list.
 */
package com.dallelia.egyguide.ui.screen.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dallelia.egyguide.R
import com.dallelia.egyguide.domain.model.SettingsItem
import com.dallelia.egyguide.domain.util.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SettingsViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts empty, and only getSettingsItems writes it, replacing the whole list on each call.
     */
    private val _settingsFlow = MutableStateFlow<List<SettingsItem>>(listOf())
    val settingsFlow: StateFlow<List<SettingsItem>> = _settingsFlow

    fun getSettingsItems(context: Context) {
        val chooseLang = SettingsItem(Constants.CHANGE_LANGUAGE_CODE, context.getString(R.string.choose_app_lang))
        val shareApp = SettingsItem(Constants.SHARE_CODE, context.getString(R.string.app_share))
        val rateApp = SettingsItem(Constants.RATE_CODE, context.getString(R.string.app_rate))
        val contact = SettingsItem(Constants.CONTACT_CODE, context.getString(R.string.contact_us))
        val report = SettingsItem(Constants.ERROR_REPORTING_CODE, context.getString(R.string.report_us))
        val apps = SettingsItem(Constants.APPS_CODE, context.getString(R.string.our_apps))
        val privacy = SettingsItem(Constants.POLICY_CODE, context.getString(R.string.privacy_policy))
        val aboutUs = SettingsItem(Constants.ABOUT_CODE, context.getString(R.string.about_us))
        // List order is the display order, and the labels reflect the given Context's locale at
        // call time.
        _settingsFlow.value = arrayListOf(chooseLang, shareApp, rateApp, contact, report, apps, privacy, aboutUs)
    }
}
