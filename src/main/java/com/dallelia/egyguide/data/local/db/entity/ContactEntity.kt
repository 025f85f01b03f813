package com.dallelia.egyguide.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(tableName = "saved_contacts")
@Serializable
data class ContactEntity(
    @PrimaryKey var category: Short = 0,
    @ColumnInfo("title") var title: String = "",
    @ColumnInfo("address") var address: String = "",
    @ColumnInfo("telephone") var telephone: String = "",
    @ColumnInfo("fax") var fax: String = "",
    @ColumnInfo("email") var email: String = "",
    @ColumnInfo("website") var website: String = ""
)
