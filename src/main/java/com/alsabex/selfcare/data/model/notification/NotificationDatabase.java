/*
 * Defines the Room database at schema version 5, holding only the notification entity and exposing
 * its DAO.
 */
package com.alsabex.selfcare.data.model.notification;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = NotificationModel2.class, version = 5)
public abstract class NotificationDatabase extends RoomDatabase {
    public abstract NotificationDao notificationDao();
}
