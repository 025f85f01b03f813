package com.dallelia.egyguide.data.local.db

import androidx.room.RoomDatabase
import com.dallelia.egyguide.data.local.db.dao.ContactDao
import com.dallelia.egyguide.data.local.db.dao.SettingsDao

/**
 * Abstract so Room can supply the implementation; DAOs are reached only through these accessors.
 */
abstract class AppDatabase: RoomDatabase() {
    abstract fun contactDao(): ContactDao
    abstract fun settingsDao() : SettingsDao
}
