/*
 * Room row for a favourite contact, also serializable; category and title form the composite key,
 * so contacts equal in both share one row.
 */
package com.dallelia.egyguide.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.serialization.Serializable

/**
 * Fields missing when deserializing take these defaults.
 */
@Entity(tableName = "saved_contacts", primaryKeys = ["category", "title"])
@Serializable
data class ContactEntity(
    var category: Short = 0,
    @ColumnInfo("title") var title: String = "",
    @ColumnInfo("address") var address: String = "",
    @ColumnInfo("telephone") var telephone: String = "",
    @ColumnInfo("fax") var fax: String = "",
    @ColumnInfo("email") var email: String = "",
    @ColumnInfo("website") var website: String = ""
)
