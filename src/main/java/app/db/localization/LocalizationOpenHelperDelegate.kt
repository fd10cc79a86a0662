/*
 * Room open-helper delegate for localization.db at version 2. Room calls createAllTables for a new
 * database, dropAllTables on a destructive reset, onOpen once the database is open, and
 * onValidateSchema after creation or migration. The unique-index SQL lives in the companion so
 * that LanguageMigration runs the same statement, and new and migrated databases end up with the
 * same index.
 */
package app.db.localization

import androidx.room.RoomOpenHelper
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.alsabex.localization.db.LocalizationRoomDataBase_Impl

/**
 * The schema of localization.db at version 2: the `language` table (auto-increment `_id`, `key`
 * unique, `value`), created, dropped and checked on open against the entity's shape.
 */
internal class LocalizationOpenHelperDelegate(private val database: LocalizationRoomDataBase_Impl) :
    RoomOpenHelper.Delegate(2) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT)")
        db.execSQL(CREATE_KEY_INDEX)
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room reads this row to compare the stored schema identity with the one it expects, so
        // the hash must stay in step with the database class.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6fad27db7c896f98d05437a122f3b1ad')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `language`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val columns = HashMap<String, TableInfo.Column>(3)
        // Column arguments are name, type, not-null and primary-key position. `_id` is the only
        // key column (position 1), `key` is required but not part of the key, and `value` may be
        // null.
        columns["_id"] = TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columns["key"] = TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["value"] = TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val indices = hashSetOf(TableInfo.Index("index_language_key", true, listOf("key"), listOf("ASC")))
        val expected = TableInfo("language", columns, HashSet(), indices)
        val existing = TableInfo.read(db, "language")
        // TableInfo equality covers columns, foreign keys and indices. A `language` table without
        // the unique `index_language_key`, or with a column of a different type or nullability,
        // fails validation.
        return if (expected == existing) {
            RoomOpenHelper.ValidationResult(true, null)
        } else {
            RoomOpenHelper.ValidationResult(false, "language(LanguageEntity).\n Expected:\n$expected\n Found:\n$existing")
        }
    }

    companion object {
        const val CREATE_KEY_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS `index_language_key` ON `language` (`key`)"
    }
}
