package com.alsabex.localization.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on key makes REPLACE inserts overwrite by key. An id of 0 lets Room assign the
 * next _id.
 */
@Entity(tableName = "language", indices = [Index(value = ["key"], unique = true)])
data class LanguageEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var id: Long = 0,
    @ColumnInfo(name="key") val key: String,
    @ColumnInfo(name = "value") val value: String?
)
