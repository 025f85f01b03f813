/*
 * Defines the Room database for the contact and settings tables, and Room generates its
 * implementation, including the DAO accessors below.
 */
package com.dallelia.egyguide.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dallelia.egyguide.data.local.db.dao.ContactDao
import com.dallelia.egyguide.data.local.db.dao.SettingsDao
import com.dallelia.egyguide.data.local.db.entity.ContactEntity
import com.dallelia.egyguide.data.local.db.entity.SettingsEntity

/**
 * Changing either entity needs a higher version number, and no schema file is exported.
 */
@Database(entities = [ContactEntity::class, SettingsEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {
    abstract fun contactDao(): ContactDao
    abstract fun settingsDao() : SettingsDao
}
