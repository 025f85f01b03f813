package com.dallelia.egyguide.data.local.db

import android.content.Context

/**
 * The database passphrase, derived from the package name so every start opens the same file.
 */
class DbPassPhrase(context: Context) {
    val passphrase: ByteArray = context.packageName.toByteArray()
}
