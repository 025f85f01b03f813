package com.dallelia.egyguide.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dallelia.egyguide.data.local.db.entity.ContactEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactDao {

    @Query("SELECT * FROM saved_contacts")
    fun getFavoriteContacts(): Flow<List<ContactEntity>>

    /**
     * Category and title form the primary key, as they make a Contact's identity, so saving a
     * contact that is already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addContactToFavorites(contact: ContactEntity)

    /**
     * Room matches the row to delete by primary key (category and title).
     */
    @Delete
    suspend fun removeContactFromFavorites(contact: ContactEntity)

    @Query("DELETE FROM saved_contacts")
    suspend fun clearAllFavoriteContacts()
}
