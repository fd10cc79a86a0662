/*
 * Every write runs inside a database transaction through inTransaction. The fixed statements go
 * through write, which acquires a shared compiled statement, binds and runs it in a transaction,
 * then releases it. Reads go through query, which maps each cursor row to a value and then closes
 * the cursor and returns the query to Room's pool. get and getAllLanguageContent wrap query in Rx
 * callables, so their SQL runs on subscription. getKeys and getRecordsCount run on the calling
 * thread. bindText turns a null value into SQL NULL for both adapters and for updateValue.
 */
package app.localization.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.alsabex.localization.db.dao.LanguageDao
import com.alsabex.localization.db.entities.LanguageEntity
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * LanguageDao over the `language` table of [database]: the inserts replace a row with the same
 * `key`, the reads run when subscribed (off the caller's thread when the caller asks so).
 */
internal class LanguageDaoImpl(private val database: RoomDatabase) : LanguageDao {

    private val replaceAdapter = object : EntityInsertionAdapter<LanguageEntity>(database) {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. An entity
        // with id 0 gets a new row; one with id 7 writes or replaces row 7.
        override fun createQuery() = "INSERT OR REPLACE INTO `language` (`_id`,`key`,`value`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: LanguageEntity) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.key)
            bindText(statement, 3, entity.value)
        }
    }

    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<LanguageEntity>(database) {
        // OR ABORT makes a constraint conflict throw, so inTransaction skips
        // setTransactionSuccessful and the whole batch rolls back.
        override fun createQuery() = "UPDATE OR ABORT `language` SET `_id` = ?,`key` = ?,`value` = ? WHERE `_id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: LanguageEntity) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.key)
            bindText(statement, 3, entity.value)
            // The id is bound again for the WHERE clause, so each entity updates the row carrying
            // its own id.
            statement.bindLong(4, entity.id)
        }
    }

    /**
     * Once seq is 0, the next AUTOINCREMENT id is one more than the largest id left in the table,
     * or 1 after clearTable has emptied it.
     */
    private val resetSequence = statement("UPDATE sqlite_sequence SET seq = 0 WHERE name = 'language'")
    private val clear = statement("DELETE FROM language")
    private val updateValueStatement = statement("UPDATE language SET value = ? WHERE `key` = ?")

    /**
     * Returns the row ids in the same order as entities.
     */
    override fun insert(entities: List<LanguageEntity>): List<Long> =
        inTransaction { replaceAdapter.insertAndReturnIdsList(entities) }

    override fun insertLocalisations(languageEntity: LanguageEntity): Long =
        inTransaction { replaceAdapter.insertAndReturnId(languageEntity) }

    /**
     * Returns the total number of rows changed across all entities; an entity whose id matches no
     * row adds 0.
     */
    override fun update(entities: List<LanguageEntity>): Int = inTransaction { updateAdapter.handleMultiple(entities) }

    /**
     * Each subscription reads the table again, emits one list and completes.
     */
    override fun get(): Observable<List<LanguageEntity>> = Observable.fromCallable {
        query("SELECT * FROM language") { cursor ->
            val id = cursor.getColumnIndexOrThrow("_id")
            val key = cursor.getColumnIndexOrThrow("key")
            val value = cursor.getColumnIndexOrThrow("value")
            LanguageEntity(cursor.getLong(id), cursor.getString(key), if (cursor.isNull(value)) null else cursor.getString(value))
        }
    }

    override fun getAllLanguageContent(): Maybe<Map<String, String>> = Maybe.fromCallable {
        // A key whose value is NULL has no text, so it is left out of the map.
        val content = LinkedHashMap<String, String>()
        // The columns are read by position in the SELECT's order: 0 is key, 1 is value. If a key
        // appears twice, the later row overwrites it in the map.
        query("SELECT `key`, value FROM language") { cursor ->
            if (!cursor.isNull(1)) content[cursor.getString(0)] = cursor.getString(1)
        }
        // The list that query builds is discarded; the map filled by the lambda is the result, and
        // it is emitted even when empty.
        content
    }

    override fun resetPrimaryKeySequence() {
        write(resetSequence) { it.executeUpdateDelete() }
    }

    override fun getKeys(): List<String> = query("SELECT `key` FROM language") { it.getString(0) }

    override fun clearTable(): Int = write(clear) { it.executeUpdateDelete() }

    /**
     * COUNT always yields one row; the fallback only guards an empty result list.
     */
    override fun getRecordsCount(): Int = query("SELECT COUNT(`key`) FROM language") { it.getInt(0) }.firstOrNull() ?: 0

    override fun deleteKeys(list: List<String>): Int {
        // One placeholder per key: ["a","b"] gives "?,?", then "a" is bound at 1 and "b" at 2.
        val placeholders = list.joinToString(",") { "?" }
        database.assertNotSuspendingTransaction()
        val statement = database.compileStatement("DELETE FROM language WHERE `key` in ($placeholders)")
        // The SQL changes with the list size, so the statement is compiled per call and closed
        // here instead of being shared.
        return statement.use {
            list.forEachIndexed { index, key -> statement.bindString(index + 1, key) }
            inTransaction { statement.executeUpdateDelete() }
        }
    }

    /**
     * Returns 0 when no row has the given key.
     */
    override fun updateValue(key: String, value: String?): Int = write(updateValueStatement) {
        bindText(it, 1, value)
        it.bindString(2, key)
        it.executeUpdateDelete()
    }

    private fun statement(sql: String) = object : SharedSQLiteStatement(database) {
        override fun createQuery() = sql
    }

    private fun bindText(statement: SupportSQLiteStatement, index: Int, text: String?) {
        if (text == null) statement.bindNull(index) else statement.bindString(index, text)
    }

    private fun <T> inTransaction(block: () -> T): T {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // If block throws, the transaction is never marked successful, so endTransaction rolls
            // it back.
            val result = block()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    private fun <T> write(shared: SharedSQLiteStatement, block: (SupportSQLiteStatement) -> T): T {
        database.assertNotSuspendingTransaction()
        val statement = shared.acquire()
        try {
            return inTransaction { block(statement) }
        } finally {
            // The statement is released even when block throws, so the shared statement can be
            // acquired again.
            shared.release(statement)
        }
    }

    private fun <T> query(sql: String, row: (android.database.Cursor) -> T): List<T> {
        database.assertNotSuspendingTransaction()
        val query = RoomSQLiteQuery.acquire(sql, 0)
        val cursor = DBUtil.query(database, query, false, null)
        try {
            val rows = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) rows.add(row(cursor))
            return rows
        } finally {
            cursor.close()
            // The query goes back to Room's pool only after the cursor is closed.
            query.release()
        }
    }
}
