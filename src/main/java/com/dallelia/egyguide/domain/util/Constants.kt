/*
 * Holds shared names, keys and numeric codes for the database, preferences, onboarding pages and
 * quick actions.
 */
package com.dallelia.egyguide.domain.util

object Constants {

    // for the Database
    const val DATABASE_NAME = "egy_guide_database"

    // For On Boarding
    const val PREFERENCES_NAME = "egy_guide_preferences"
    const val LANGUAGE_KEY = "app_language"
    const val ON_BOARDING_KEY = "on_boarding_completed"
    const val ON_BOARDING_PAGE_COUNT = 3
    /**
     * With 3 pages indexed from zero, the last page index is 3 - 1 = 2, so change both values
     * together.
     */
    const val LAST_ON_BOARDING_PAGE = 2

    // for quick actions
    const val CHANGE_LANGUAGE_CODE = 0
    const val UPGRADE_CODE = 1
    const val SHARE_CODE = 2
    const val RATE_CODE = 3
    const val CONTACT_CODE = 4
    const val ERROR_REPORTING_CODE = 5
    const val APPS_CODE = 6
    const val POLICY_CODE = 7
    const val ABOUT_CODE = 8
}
