/*
 * Supported languages, each tied to the code string used for lookup.
 */
package com.dallelia.egyguide.domain.model

enum class Language(val code: String) {
    ENGLISH("en"),
    ARABIC("ar"),
}
