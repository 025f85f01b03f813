/*
 * Room row for app settings; SettingsDao only reads the row whose id is 1.
 */
package com.dallelia.egyguide.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings")
data class SettingsEntity(
    @PrimaryKey val id: Short,
    @ColumnInfo("onBoardingCompleted") val onBoardingCompleted: Boolean,
)
