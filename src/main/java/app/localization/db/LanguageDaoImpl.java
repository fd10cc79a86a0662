/*
 * Room data access for the language table of key/value localisation strings. Every write runs
 * inside a transaction opened and closed in the same method; if the statement throws,
 * setTransactionSuccessful is skipped and endTransaction rolls the work back. Shared statements
 * are released in an outer finally, so they are returned even when execution fails. Synchronous
 * methods first assert they are not inside a suspending transaction and run on the calling thread,
 * while get and getAllLanguageContent hand a LanguageQueryCallable to reactive wrappers that run
 * it later.
 */
package app.localization.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.alsabex.localization.db.dao.LanguageDao;
import com.alsabex.localization.db.entities.LanguageEntity;

import d2.n_2;

import java.util.ArrayList;
import java.util.List;

import app.db.InsertionAdapter;

import app.rx.i_2;
import app.rx.p_2;

public final class LanguageDaoImpl implements LanguageDao {

    public final LanguageStatement deleteAllStatement;
    public final LanguageStatement resetSequenceStatement;
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final LanguageEntityUpdateAdapter updateAdapter;
    public final LanguageStatement updateValueStatement;

    public LanguageDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new InsertionAdapter(this, roomDatabase, 7);
        this.updateAdapter = new LanguageEntityUpdateAdapter(roomDatabase);
        // The int selects the SQL each shared statement compiles: 0 sets one key's value, 1
        // deletes all rows, 2 zeroes the sqlite_sequence counter.
        this.updateValueStatement = new LanguageStatement(roomDatabase, 0);
        this.deleteAllStatement = new LanguageStatement(roomDatabase, 1);
        this.resetSequenceStatement = new LanguageStatement(roomDatabase, 2);
    }

    /**
     * Returns the number of rows deleted; the id counter is left as is, which
     * resetPrimaryKeySequence handles separately.
     */
    public final int clearTable() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        LanguageStatement languageStatement = this.deleteAllStatement;
        n_2 acquire = languageStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                int executeUpdateDelete = acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return executeUpdateDelete;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            languageStatement.release(acquire);
        }
    }

    /**
     * Compiled per call rather than shared because the placeholder count follows the list size:
     * keys [a, b, c] give `key` in (?,?,?) with a, b, c bound to indexes 1, 2, 3.
     */
    public final int deleteKeys(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("DELETE FROM language WHERE `key` in (");
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(")");
        n_2 compileStatement = roomDatabase.compileStatement(newStringBuilder.toString());
        int index = 1;
        for (String str : (List<String>) list) {
            compileStatement.bindString(index, str);
            index++;
        }
        roomDatabase.beginTransaction();
        try {
            int executeUpdateDelete = compileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Room re-runs the callable whenever the language table is invalidated; the pooled query is
     * released not here but in the callable's finalize.
     */
    public final p_2 get() {
        String[] tables = {"language"};
        return RxRoom.createObservable(this.database, false, tables, new LanguageQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM language", 0), 0));
    }

    /**
     * Only builds the callable (type 1, key-to-value map); the query runs when the callable's
     * call() is invoked.
     */
    public final i_2 getAllLanguageContent() {
        return i_2.d(new LanguageQueryCallable(this, RoomSQLiteQuery.acquire("SELECT `key`, value FROM language", 0), 1));
    }

    /**
     * The list is presized to the cursor's row count; cursor and pooled query are released in
     * finally even if reading throws.
     */
    public final List getKeys() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `key` FROM language", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public final int getRecordsCount() {
        // COUNT(`key`) counts only rows whose key is not NULL; COUNT yields one row, so the 0
        // fallback covers only an empty cursor.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(`key`) FROM language", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                return query.getInt(0);
            }
            return 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * All entities go in one transaction, so a throw on any of them rolls back the whole batch;
     * returns the ids the insertion adapter reports.
     */
    public final List insert(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            List insertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Single-entity variant of insert, returning the id the adapter reports for the new row.
     */
    public final long insertLocalisations(LanguageEntity languageEntity) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(languageEntity);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Zeroes the language row of sqlite_sequence, so AUTOINCREMENT ids restart from 1 once the
     * table is empty, for example after clearTable; the changed-row count is discarded, and
     * without such a row nothing changes.
     */
    public final void resetPrimaryKeySequence() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        LanguageStatement languageStatement = this.resetSequenceStatement;
        n_2 acquire = languageStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            languageStatement.release(acquire);
        }
    }

    /**
     * Matches each entity by its _id; returns the total rows changed, so entities with no matching
     * id add 0 to the count.
     */
    public final int update(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            int handleMultiple = this.updateAdapter.handleMultiple(list);
            roomDatabase.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Returns rows changed, which is 0 when no row has that key.
     */
    public final int updateValue(String key, String value) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        LanguageStatement languageStatement = this.updateValueStatement;
        n_2 acquire = languageStatement.acquire();
        // Parameter 1 is the SET value, where null is bound as SQL NULL and clears the stored
        // string; parameter 2 is the WHERE key, matching kind 0 of LanguageStatement.
        if (value == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, value);
        }
        acquire.bindString(2, key);
        try {
            roomDatabase.beginTransaction();
            try {
                int executeUpdateDelete = acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return executeUpdateDelete;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            languageStatement.release(acquire);
        }
    }
}
