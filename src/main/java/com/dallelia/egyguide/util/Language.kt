/*
 * Sets and reads the app's per-app locale through AppCompatDelegate, where the list's first locale
 * counts as the current language.
 */
package com.dallelia.egyguide.util

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.dallelia.egyguide.domain.model.Language
import com.dallelia.egyguide.domain.model.toLanguage
import java.util.Locale

internal fun changeLanguage(language: Language) {
    val locales = LocaleListCompat.forLanguageTags(language.code)
    AppCompatDelegate.setApplicationLocales(locales)
}

internal fun getCurrentLanguage(): Language {
    // When no app locale is set, the first entry is null, and the system default locale's language
    // is used instead.
    return AppCompatDelegate.getApplicationLocales().get(0)?.language?.toLanguage()
        ?: Locale.getDefault().language.toLanguage()
}
