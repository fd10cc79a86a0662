package app.db.localization

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The database's automatic migration from version 1 to 2: the unique index on `key`, which lets a
 * REPLACE insert overwrite a text by its key.
 */
internal class LanguageMigration : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(LocalizationOpenHelperDelegate.CREATE_KEY_INDEX)
    }
}
