/*
 * Launches external activities through intents: store pages, share sheets, the dialer, email
 * composers and Custom Tabs, plus building the navigation menu and two device checks. Several
 * helpers wrap startActivity in try/catch. A missing handler then falls back to a web URL or shows
 * a toast instead of crashing. The ids built by getMenuItems are the ones getMenuItemIcon switches
 * on, so both must change together. No state is shared between the functions.
 */
package com.dallelia.egyguide.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.dallelia.egyguide.R
import com.dallelia.egyguide.domain.model.Contact
import com.dallelia.egyguide.domain.model.MenuItem

/**
 * Appends packageName to the market URL first; if no activity handles that scheme, it retries with
 * the app_url web address plus packageName.
 */
internal fun Context.appRate() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_market_url) + packageName)))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_url) + packageName)))
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * Wraps the plain-text send in a chooser, so the user picks a target each time; the text is the
 * share message, a newline, then app_url followed by packageName.
 */
internal fun Context.appShare() {
    try {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            putExtra(
                Intent.EXTRA_TEXT, getString(R.string.share_app_text) + "\n"
                        + getString(R.string.app_url) + packageName
            )
        }

        startActivity(
            Intent.createChooser(
                shareIntent,
                getString(R.string.share)
            )
        )
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
 * permission is involved.
 */
internal fun Context.callPhone(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    // The prefix is prepended unconditionally, e.g. "21234567" becomes "tel:002021234567", so
    // callers pass the number without it.
    intent.data = Uri.parse("tel:0020$phoneNumber")
    ContextCompat.startActivity(this, intent, null)
}

/**
 * When resolveActivity finds no handler for the message/rfc822 intent, the function returns
 * without doing anything and shows no feedback.
 */
internal fun Context.composeEmail(addresses: Array<String>, subject: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, addresses)
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }

    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

/**
 * The subject is the app name and the contact-us string joined by " - "; when no mail app exists,
 * a short toast says so.
 */
internal fun Context.contactUs() {
    try {
        val email = arrayOf(getString(R.string.support_email))
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // Only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, email)
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " - " + getString(R.string.contact_us))
        }
        startActivity(intent)
    } catch (anfe: ActivityNotFoundException) {
        Toast.makeText(this.applicationContext, getString(R.string.no_email_client), Toast.LENGTH_SHORT).show()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * Categories use ids 1–6, and favorites and settings use 100 and 101; the list is returned in
 * exactly this order.
 */
internal fun Context.getMenuItems(): List<MenuItem> {
    val ministries = MenuItem(1, getString(R.string.nav_ministries))
    val governmental = MenuItem(2, getString(R.string.nav_governmental))
    val embassies = MenuItem(3, getString(R.string.nav_embassies))
    val syndicates = MenuItem(4, getString(R.string.nav_syndicate))
    val foreignCulturalCenters = MenuItem(5, getString(R.string.nav_foreign_cultural_centers))
    val internationalOrganizations = MenuItem(6, getString(R.string.nav_international_organizations))
    val favorites = MenuItem(100, getString(R.string.nav_favorites))
    val settings = MenuItem(101, getString(R.string.nav_settings))
    return listOf(
        ministries, governmental, embassies, syndicates, foreignCulturalCenters,
        internationalOrganizations, favorites, settings
    )
}

internal fun Context.isDebuggable(): Boolean {
    // Kotlin's infix `and` binds tighter than `!=`, so this masks the flags first and then
    // compares with 0.
    return 0 != this.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
}

internal fun Context.isLocationEnabled(): Boolean {
    val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // LocationManagerCompat covers API levels where LocationManager lacks its own
    // isLocationEnabled.
    return LocationManagerCompat.isLocationEnabled(locationManager)
}

/**
 * Opens the URL in a Custom Tab with slide animations; any Exception from parsing or launching is
 * shown as a toast with its localized message.
 */
internal fun Context.openLink(url: String) {
    try {
        val uri = Uri.parse(url)

        val customTabsIntent = with(CustomTabsIntent.Builder()) {
            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setNavigationBarColor(ContextCompat.getColor(this@openLink, R.color.green_500))
                .setToolbarColor(ContextCompat.getColor(this@openLink, R.color.green_500))
                .setSecondaryToolbarColor(ContextCompat.getColor(this@openLink, R.color.green_500))
                .build()
            // The green colors are set only for the dark color scheme, so the light scheme keeps
            // the Custom Tab defaults.
            setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemeParams)

            setStartAnimations(this@openLink, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            // The exit uses the same animation pair as the start.
            setExitAnimations(this@openLink, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            build()
        }

        customTabsIntent.launchUrl(this@openLink, uri)
    } catch (e: Exception) {
        Toast.makeText(this@openLink, e.localizedMessage, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Prefills a support email whose body lists the app versionName and SDK level, then prompts for a
 * phone number and error details.
 */
internal fun Context.reportError() {
    try {
        // From API 33 the PackageInfoFlags overload is used because the int-flags overload is
        // deprecated there; older devices still need the int version.
        val packageVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.packageManager.getPackageInfo(
                this.packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            this.packageManager.getPackageInfo(this.packageName, 0)
        }
        val androidVersion = Build.VERSION.SDK_INT
        val builder = StringBuilder()
            .append(getString(R.string.app_version) + packageVersion.versionName + "\n")
            .append(getString(R.string.android_version) + androidVersion + "\n")
            .append(getString(R.string.enter_your_phone) + "\n\n")
            .append(getString(R.string.input_error_details) + "\n")

        val email = arrayOf(getString(R.string.support_email))

        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // Only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, email)
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " - " + getString(R.string.report_us))
            putExtra(Intent.EXTRA_TEXT, builder.toString())
        }

        startActivity(intent)
    } catch (anfe: ActivityNotFoundException) {
        Toast.makeText(this.applicationContext, getString(R.string.no_email_client), Toast.LENGTH_SHORT).show()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * Unlike appShare, this uses no chooser and no try/catch, so an ActivityNotFoundException reaches
 * the caller.
 */
internal fun Context.shareContact(contact: Contact) {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, contact.title)
        putExtra(
            Intent.EXTRA_TEXT,
            """
             ${contact.title}
             ${contact.address}
             ${contact.telephone}
             ${contact.fax}
             ${contact.email}
             ${contact.website}
             
             ${getString(R.string.share_source)}
             ${getString(R.string.you_can_download)}
             ${getString(R.string.app_url)}
             """.trimIndent()
        )
    }

    startActivity(
        shareIntent
    )
}

/**
 * Tries the market listing of the publisher's apps first and falls back to the web page if no
 * activity handles that URI.
 */
internal fun Context.showOurApps() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.our_apps_market_url))))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.our_apps_url))))
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
