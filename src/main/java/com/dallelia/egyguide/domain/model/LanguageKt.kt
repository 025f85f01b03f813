/*
 * Maps a code string to its Language case-sensitively; unmatched codes such as "AR" yield ENGLISH.
 */
@file:JvmName("LanguageKt")

package com.dallelia.egyguide.domain.model

fun String.toLanguage(): Language = Language.entries.find {
    it.code == this
} ?: Language.ENGLISH
