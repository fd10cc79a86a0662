/*
 * Builds and opens the Room-backed SQLite store for notifications. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates the table, and the configuration's
 * helper factory produces the actual open helper. The invalidation tracker watches the
 * notifications table so Room observers learn of writes. clearAllTables empties it inside a
 * transaction. The single DAO is built lazily and cached in a volatile field shared across
 * threads.
 */
package com.alsabex.selfcare.data.model.notification

import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Room database implementation at schema version 5 with a single `notifications` table and no
 * migrations or auto-migrations.
 */
@Instrumented
public class NotificationDatabase_Impl : NotificationDatabase() {
  /**
   * Cached DAO. It is volatile so the unlocked read in notificationDao sees an instance fully
   * published by another thread.
   */
  @Volatile
  @JvmField
  public var daoImpl: NotificationDao_Impl? = null

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate's argument is the schema version. The first hash after the delegate equals the
    // one written into room_master_table at creation, and Room compares them to detect a
    // mismatched schema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(5) {
      public override fun createAllTables(_db: SupportSQLiteDatabase) {
        // Only id and read are NOT NULL, and id alone is the primary key; every other column
        // accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `title` TEXT, `date` TEXT, `type` TEXT, `read` INTEGER NOT NULL, `text` TEXT, `image_preview` TEXT, `image_url` TEXT, `link` TEXT, PRIMARY KEY(`id`))")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed row id keeps exactly one hash row, overwriting it instead
        // of failing if creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c7944099048075ef8cfc3f73648c84c')")
      }

      // Used for a destructive migration: after the table is dropped, each registered callback is
      // told through onDestructiveMigration.
      public override fun dropAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("DROP TABLE IF EXISTS `notifications`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          // With zero callbacks the range 0..-1 is empty, so nothing runs.
          for (_i in 0..(_size - 1)) {
            _callbacks.get(_i).onDestructiveMigration(_db)
          }
        }
      }

      public override fun onCreate(_db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0..(_size - 1)) {
            _callbacks.get(_i).onCreate(_db)
          }
        }
      }

      public override fun onOpen(_db: SupportSQLiteDatabase) {
        // Stores the opened connection and sets up invalidation tracking on it before user onOpen
        // callbacks run, so those callbacks see a ready database.
        mDatabase = _db
        internalInitInvalidationTracker(_db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0..(_size - 1)) {
            _callbacks.get(_i).onOpen(_db)
          }
        }
      }

      public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        // Removes any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db)
      }

      public override fun onPostMigrate(_db: SupportSQLiteDatabase) {
      }

      // Compares the expected notifications layout with what TableInfo.read finds on disk. Any
      // difference in type, nullability or primary-key position fails validation, and both
      // descriptions go into the message.
      public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsNotifications: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        // The fourth argument is the position in the primary key: 1 marks id as the
        // only key column, 0 elsewhere.
        _columnsNotifications.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("read", TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("image_preview", TableInfo.Column("image_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("link", TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets: the table is expected to have no foreign keys and no indices.
        val _foreignKeysNotifications: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNotifications: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNotifications: TableInfo = TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications)
        val _existingNotifications: TableInfo = TableInfo.read(_db, "notifications")
        if (! _infoNotifications.equals(_existingNotifications)) {
          // The failure text names NotificationModel2 as the entity, then lists the expected table
          // info followed by the found table info.
          return RoomOpenHelper.ValidationResult(false, """
              |notifications(com.alsabex.selfcare.data.model.notification.NotificationModel2).
              | Expected:
              |""".trimMargin() + _infoNotifications + """
              |
              | Found:
              |""".trimMargin() + _existingNotifications)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "8c7944099048075ef8cfc3f73648c84c", "ac9cc1fc37cc795950a22dedb653e71a")
    // The database file name comes from the configuration, and the callback is the RoomOpenHelper
    // built above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // There are no shadow tables or views, so only notifications is tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "notifications")
  }

  /**
   * Deletes every row, then checkpoints the write-ahead log and vacuums to shrink the file.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and vacuum are
    // blocking I/O.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.getOpenHelper().writableDatabase
    try {
      super.beginTransaction()
      // A native SQLiteDatabase is routed through SQLiteInstrumentation.execSQL. Any other
      // SupportSQLiteDatabase runs the statement directly.
      if ((_db as Any) !is SQLiteDatabase) {
        _db.execSQL("DELETE FROM `notifications`")
      } else {
        SQLiteInstrumentation.execSQL(_db as SQLiteDatabase?, "DELETE FROM `notifications`")
      }
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // This runs in finally, so the checkpoint happens even when the delete failed and the
      // transaction rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot VACUUM inside a transaction, so the vacuum is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        if ((_db as Any) !is SQLiteDatabase) {
          _db.execSQL("VACUUM")
        } else {
          SQLiteInstrumentation.execSQL(_db as SQLiteDatabase?, "VACUUM")
        }
      }
    }
  }

  /**
   * Maps the DAO to an empty list, meaning it needs no type converters.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(NotificationDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Both this set and the list below stay empty, because no auto-migration specs or
   * auto-migrations are declared.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Double-checked locking: the fast path returns the cached DAO without a lock, and the
   * synchronized block checks again so concurrent first callers create only one
   * NotificationDao_Impl.
   */
  public override fun notificationDao(): NotificationDao {
    val _existing: NotificationDao_Impl? = daoImpl
    if (_existing != null) {
      return _existing
    }
    return synchronized(this) {
      if (daoImpl == null) {
        daoImpl = NotificationDao_Impl(this)
      }
      daoImpl!!
    }
  }
}
