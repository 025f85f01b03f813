/*
 * Maps the category ids built in getMenuItems to drawable icons; any other id gets the launcher
 * icon.
 */
package com.dallelia.egyguide.util

import com.dallelia.egyguide.R

internal fun getMenuItemIcon(categoryId: Short): Int {
    return when (categoryId.toInt()) {
        100 -> R.drawable.ic_baseline_favorite_24
        101 -> R.drawable.ic_nav_settings
        1 -> R.drawable.ic_ministries
        2 -> R.drawable.ic_governmental
        3 -> R.drawable.ic_embassies
        4 -> R.drawable.ic_syndicates
        5 -> R.drawable.ic_foreign_cultural_centers
        6 -> R.drawable.ic_international_organizations
        else -> R.mipmap.ic_launcher
    }
}
