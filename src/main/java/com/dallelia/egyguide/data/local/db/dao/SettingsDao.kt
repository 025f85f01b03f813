/*
 * Settings live in one row: the query reads only id 1, and inserting replaces any row that shares
 * the caller's id.
 */
package com.dallelia.egyguide.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dallelia.egyguide.data.local.db.entity.SettingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SettingsDao {

    /**
     * Emits null until a row with id 1 exists.
     */
    @Query("SELECT * FROM settings WHERE id = 1")
    fun getSettings(): Flow<SettingsEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateSettings(settings: SettingsEntity)
}
