/*
 * Room DAO for the language table. Bulk and single inserts replace any row whose unique key
 * already exists. Reads return an RxJava Observable, a Maybe map of key to value, or plain lists
 * and counts. Deletes and updates return the number of rows they affected.
 */
package com.alsabex.localization.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.alsabex.localization.db.entities.LanguageEntity
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface LanguageDao {
    /**
     * REPLACE deletes the clashing row and inserts a new one, so a re-inserted key gets a fresh
     * _id; the row ids come back in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<LanguageEntity>): List<Long>

    @Query("SELECT * FROM language")
    fun get(): Observable<List<LanguageEntity>>

    /* Only the key and value columns are selected; the auto-generated _id column is not part of the result. */
    @Query("SELECT `key`, value FROM language")
    fun getAllLanguageContent(): Maybe<Map<String, String>>

    /*Resets the primary key sequence of the language table to 0.*/
    @Query("UPDATE sqlite_sequence SET seq = 0 WHERE name = 'language'")
    fun resetPrimaryKeySequence()

    @Query("SELECT `key` FROM language")
    fun getKeys(): List<String>

    @Query("DELETE FROM language")
    fun clearTable(): Int

    /**
     * Only non-null keys are counted, and key is declared non-null, so this equals the row count.
     */
    @Query("SELECT COUNT(`key`) FROM language")
    fun getRecordsCount(): Int

    @Update
    fun update(entities: List<LanguageEntity>): Int

    @Query("DELETE FROM language WHERE `key` in (:list)")
    fun deleteKeys(list: List<String>): Int

    /**
     * Returns 0 and creates nothing when no row has this key.
     */
    @Query("UPDATE language SET value = :value WHERE `key` = :key")
    fun updateValue(key: String, value: String?): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocalisations(languageEntity: LanguageEntity): Long
}
