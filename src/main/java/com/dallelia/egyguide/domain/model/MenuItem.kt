/*
 * Menu entry pairing a Short identifier with its display title.
 */
package com.dallelia.egyguide.domain.model

data class MenuItem(
    val id : Short,
    val title: String
)
