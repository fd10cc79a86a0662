/*
 * Runs the DAO's query on its database and turns the cursor into a result chosen by queryType: 0
 * gives a list of LanguageEntity for every row, any other value a key-to-value map kept in
 * first-seen key order. Each call closes its cursor, but the pooled query is kept until finalize,
 * so one callable can be called again each time Room re-runs an observable query.
 */
package app.localization.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alsabex.localization.db.entities.LanguageEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

public final class LanguageQueryCallable implements Callable {
    public final LanguageDaoImpl dao;
    public final RoomSQLiteQuery query;
    // 0: all entities as a list, other: key to value map
    public final int queryType;

    public LanguageQueryCallable(LanguageDaoImpl languageDaoImpl, RoomSQLiteQuery roomSQLiteQuery, int queryType) {
        this.queryType = queryType;
        this.dao = languageDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {

            case 0: {
                LanguageDaoImpl languageDaoImpl = this.dao;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                RoomDatabase roomDatabase = languageDaoImpl.database;
                Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    // Indexes are looked up by column name once per call; a missing column throws
                    // instead of reading a wrong one.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String key = cursor.getString(keyIndex);
                        // A NULL value column yields a null field rather than calling getString.
                        String value = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                        arrayList.add(new LanguageEntity(id, key, value));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                LanguageDaoImpl languageDaoImpl = this.dao;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                RoomDatabase roomDatabase = languageDaoImpl.database;
                Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    while (cursor.moveToNext()) {
                        String key = cursor.getString(keyIndex);
                        // With duplicate keys a NULL value always wins, while a non-null value is
                        // kept only for a key not yet seen: rows (a,"x"),(a,NULL) give a=null;
                        // (a,NULL),(a,"y") keep a=null; (a,"x"),(a,"y") keep a="x".
                        if (cursor.isNull(valueIndex)) {
                            linkedHashMap.put(key, null);
                        } else {
                            String value = cursor.getString(valueIndex);
                            if (!linkedHashMap.containsKey(key)) {
                                linkedHashMap.put(key, value);
                            }
                        }
                    }
                    return linkedHashMap;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Both branches release the pooled query back to Room, which happens only when the garbage
     * collector finalizes this callable.
     */
    @Override
    public final void finalize() {
        switch (this.queryType) {

            case 0: {
                this.query.release();
                break;
            }
            default: {
                this.query.release();
                break;
            }
        }
    }
}
