/*
 * Upgrades the localization database from schema version 1 to 2 by rebuilding the `language`
 * table. It creates `_new_language`, copies every row across, drops the old table, renames the new
 * one into place and adds a unique index on `key`. The type check runs once and decides, for every
 * statement, whether it goes straight to the database or through the instrumentation wrapper.
 */
package app.db.localization;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import d2.SupportDatabase;

public final class LanguageMigration extends Migration {
    public LanguageMigration() {
        // The pair 1, 2 tells Room this migration applies only when a version-1 file is opened
        // with the version-2 schema.
        super(1, 2);
    }

    @Override
    public final void migrate(SupportDatabase supportDatabase) {
        // Plain SQLiteDatabase calls are routed through the New Relic instrumentation.
        boolean z = (Object) supportDatabase instanceof SQLiteDatabase;
        if (!z) {
            supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `_new_language` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "CREATE TABLE IF NOT EXISTS `_new_language` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT)");
        }
        // The copy must come before the drop. A row whose `key` is null breaks the NOT NULL rule
        // in the new table and fails the insert.
        if (!z) {
            supportDatabase.execSQL("INSERT INTO `_new_language` (`_id`,`key`,`value`) SELECT `_id`,`key`,`value` FROM `language`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "INSERT INTO `_new_language` (`_id`,`key`,`value`) SELECT `_id`,`key`,`value` FROM `language`");
        }
        if (!z) {
            supportDatabase.execSQL("DROP TABLE `language`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "DROP TABLE `language`");
        }
        // The rename can only follow the drop, because the name `language` must be free first.
        if (!z) {
            supportDatabase.execSQL("ALTER TABLE `_new_language` RENAME TO `language`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "ALTER TABLE `_new_language` RENAME TO `language`");
        }
        // The index is built last, on the renamed table. If copied rows share a `key`, creating
        // the unique index fails and the migration throws.
        if (!z) {
            supportDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_language_key` ON `language` (`key`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_language_key` ON `language` (`key`)");
        }
    }
}
