/*
 * Room database with only the language table, at schema version 2, migrated automatically from
 * version 1, with its schema exported; the DAO is reached through languageDao().
 */
package com.alsabex.localization.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import com.alsabex.localization.db.dao.LanguageDao
import com.alsabex.localization.db.entities.LanguageEntity

@Database(
    entities = [LanguageEntity::class],
    version = 2,
    autoMigrations = [
        AutoMigration(from = 1, to = 2)
    ],
    exportSchema = true
)
abstract class LocalizationRoomDataBase : RoomDatabase() {
    abstract fun languageDao(): LanguageDao

    companion object {
        internal const val TAG = "LocalizationRoomDataBase"
        private const val DATABASE_NAME = "localization.db"
    }
}
