/*
 * Declares the Room access methods for the notifications table. They cover a streamed newest-first
 * list capped at 200 rows, inserts that skip rows conflicting with an existing key, an unread
 * lookup, a mark-all-read update and a full delete.
 */
package com.alsabex.selfcare.data.model.notification;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface NotificationDao {

    @Query("SELECT * FROM notifications ORDER BY datetime(date) DESC LIMIT 200")
    Flowable<List<NotificationModel2>> getAll();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long add(NotificationModel2 model);

    /**
     * With IGNORE, a row skipped for a duplicate id yields -1 at its position in the returned
     * list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> addAll(List<NotificationModel2> models);

    @Query("SELECT * FROM notifications WHERE read = 0 ORDER BY datetime(date) DESC")
    List<NotificationModel2> getUnreadNotifications();

    @Query("UPDATE notifications SET read = 1 WHERE read = 0")
    int setAllNotificationsAsRead();

    @Query("DELETE FROM notifications")
    int deleteAll();

}
