/*
 * Tells Room how to create, drop, open and check the version-2 localization database, whose one
 * entity table is `language`. Room calls createAllTables on a fresh file and dropAllTables on a
 * destructive migration. It calls onPreMigrate and onPostMigrate around migrations,
 * onValidateSchema to compare the live table with the expected shape, and onOpen once the file is
 * ready. The lifecycle hooks pass the event on to the callback lists held by the owning database
 * object.
 */
package app.db.localization;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.alsabex.localization.db.LocalizationRoomDataBase_Impl;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import d2.SupportDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class LocalizationOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final LocalizationRoomDataBase_Impl database;

    public LocalizationOpenHelperDelegate(LocalizationRoomDataBase_Impl localizationRoomDataBase_Impl) {
        // Version 2 matches the target of the 1-to-2 migration and has to move together with any
        // schema change.
        super(2);
        this.database = localizationRoomDataBase_Impl;
    }

    @Override
    public final void createAllTables(SupportDatabase supportDatabase) {
        // Plain SQLiteDatabase calls are routed through the New Relic instrumentation.
        boolean z = (Object) supportDatabase instanceof SQLiteDatabase;
        if (!z) {
            supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `language` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "CREATE TABLE IF NOT EXISTS `language` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT)");
        }
        // The unique index lets each `key` appear once, so a second row with the same key violates
        // it.
        if (!z) {
            supportDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_language_key` ON `language` (`key`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_language_key` ON `language` (`key`)");
        }
        // room_master_table stores the identity hash that Room compares on later opens to judge
        // whether the file matches this schema. INSERT OR REPLACE keeps that single row current.
        if (!z) {
            supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!z) {
            supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6fad27db7c896f98d05437a122f3b1ad')");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6fad27db7c896f98d05437a122f3b1ad')");
        }
    }

    @Override
    public final void dropAllTables(SupportDatabase supportDatabase) {
        boolean z = (Object) supportDatabase instanceof SQLiteDatabase;
        if (!z) {
            supportDatabase.execSQL("DROP TABLE IF EXISTS `language`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "DROP TABLE IF EXISTS `language`");
        }
        // Only `language` is dropped. The callbacks are told afterwards so they can react to the
        // lost data, and a null list skips them.
        List callbacks = LocalizationRoomDataBase_Impl.getCallbacks(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback onDestructiveMigration : (List<RoomDatabase.Callback>) callbacks) {
                onDestructiveMigration.onDestructiveMigration(supportDatabase);
            }
        }
    }

    @Override
    public final void onCreate(SupportDatabase supportDatabase) {
        List callbacks = LocalizationRoomDataBase_Impl.getCallbacksList(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback onCreate : (List<RoomDatabase.Callback>) callbacks) {
                onCreate.onCreate(supportDatabase);
            }
        }
    }

    @Override
    public final void onOpen(SupportDatabase supportDatabase) {
        // The database object receives the open handle before the invalidation tracker starts and
        // before any callback runs, so callbacks see a ready database.
        LocalizationRoomDataBase_Impl.assignDatabase(this.database, supportDatabase);
        this.database.internalInitInvalidationTracker(supportDatabase);
        List callbacks = LocalizationRoomDataBase_Impl.getCallbacksView(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback onOpen : (List<RoomDatabase.Callback>) callbacks) {
                onOpen.onOpen(supportDatabase);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportDatabase supportDatabase) {
    }

    @Override
    public final void onPreMigrate(SupportDatabase supportDatabase) {
        // Drops Room's FTS sync triggers before any migration step runs. onPostMigrate then has
        // nothing to do.
        DBUtil.dropFtsSyncTriggers(supportDatabase);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportDatabase supportDatabase) {
        // Builds the expected table. Each Column gives name, type, not-null flag and primary-key
        // position, so `_id` is the only primary key and `value` is the only column that may be
        // null.
        HashMap hashMap = new HashMap(3);
        hashMap.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        hashMap.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        hashMap.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        // The first set is the empty foreign-key set. The second holds the one expected index,
        // unique on `key` in ascending order.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(1);
        hashSet2.add(new TableInfo.Index("index_language_key", true, Arrays.asList(new String[]{"key"}), Arrays.asList(new String[]{"ASC"})));
        TableInfo tableInfo = new TableInfo("language", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(supportDatabase, "language");
        // Any difference in columns, foreign keys or indices fails validation. The message names
        // the entity and prints the expected and found shapes side by side.
        if (tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("language(com.alsabex.localization.db.entities.LanguageEntity).\n Expected:\n");
        sb.append(tableInfo);
        sb.append("\n Found:\n");
        sb.append(read);
        return new RoomOpenHelper.ValidationResult(false, sb.toString());
    }
}
