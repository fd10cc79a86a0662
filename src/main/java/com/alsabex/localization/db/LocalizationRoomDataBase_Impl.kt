/*
 * Concrete Room database for the localization store: it supplies the open helper, invalidation
 * tracker and auto-migration list that Room asks for, and hands out a single lazily created
 * LanguageDaoImpl. Room calls createOpenHelper with its configuration, and the delegate passed
 * there reports back through onOpened, which stores the handle and starts invalidation tracking
 * and the registered callbacks. clearAllTables empties the language table inside a transaction,
 * then checkpoints the write-ahead log and vacuums. When the handle is a framework SQLiteDatabase,
 * statements go through New Relic's SQLiteInstrumentation rather than running directly.
 */
package com.alsabex.localization.db

import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.alsabex.localization.db.dao.LanguageDao
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import app.localization.db.LanguageDaoImpl
import app.db.localization.LanguageMigration
import app.db.localization.LocalizationOpenHelperDelegate

@Instrumented
@Suppress("DEPRECATION")
internal class LocalizationRoomDataBase_Impl() : LocalizationRoomDataBase() {

    /**
     * Volatile so that the unsynchronized read in languageDao() sees an instance fully published
     * by another thread.
     */
    @Volatile
    private var languageDao: LanguageDaoImpl? = null

    override fun clearAllTables() {
        // Fails fast when called on the main thread, before any delete starts.
        super.assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            super.beginTransaction()
            // New Relic tracks statements run on a framework SQLiteDatabase
            if ((_db as Any) !is SQLiteDatabase) {
                _db.execSQL("DELETE FROM `language`")
            } else {
                SQLiteInstrumentation.execSQL(_db as Any as SQLiteDatabase, "DELETE FROM `language`")
            }
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs after the transaction ends, whether it committed or rolled back, forcing a full
            // WAL checkpoint so the deleted pages reach the main file before VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this handle.
            if (!_db.inTransaction()) {
                if ((_db as Any) !is SQLiteDatabase) {
                    _db.execSQL("VACUUM")
                } else {
                    SQLiteInstrumentation.execSQL(_db as Any as SQLiteDatabase, "VACUUM")
                }
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // There are no shadow tables or views, so both maps stay empty and only the language table
        // is watched for changes.
        val shadowTablesMap = HashMap<String, String>(0)

        val viewTables = HashMap<String, Set<String>>(0)

        return InvalidationTracker(this, shadowTablesMap, viewTables, "language")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper checks these two hash strings against the schema recorded in the file
        // when the file opens.
        val _openHelper = RoomOpenHelper(config, LocalizationOpenHelperDelegate(this), "6fad27db7c896f98d05437a122f3b1ad", "8f24749380b771cdd7eec7837a89b48c")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openHelper)
            .build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // The DAO is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap[LanguageDao::class.java] = emptyList()
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: MutableMap<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        // A single LanguageMigration makes up the whole auto-migration list; no specs are
        // required, so the map argument is not read.
        _autoMigrations.add(LanguageMigration())
        return _autoMigrations
    }

    /** Called by the open helper once the file is open: the invalidation tracker and callbacks start on it. */
    internal fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    override fun languageDao(): LanguageDao {
        // Double-checked locking: once the DAO exists, the fast path skips the lock, and the
        // repeated null check inside the lock makes two racing threads share one instance.
        if (languageDao != null) {
            return languageDao!!
        } else {
            synchronized(this) {
                if (languageDao == null) {
                    languageDao = LanguageDaoImpl(this)
                }
                return languageDao!!
            }
        }
    }
}
