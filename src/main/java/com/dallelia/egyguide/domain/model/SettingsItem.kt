/*
 * Settings entry pairing an Int identifier with its display title.
 */
package com.dallelia.egyguide.domain.model

data class SettingsItem(
    val id : Int,
    val title: String
)
