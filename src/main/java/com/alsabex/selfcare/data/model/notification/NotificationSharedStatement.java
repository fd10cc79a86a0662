/*
 * Supplies one of two fixed SQL statements for Room's reusable statement. queryType 0 marks every
 * unread notification as read, and any other value, such as 1, deletes all notifications.
 */
package com.alsabex.selfcare.data.model.notification;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationSharedStatement extends SharedSQLiteStatement {

    public final int queryType;

    public NotificationSharedStatement(RoomDatabase database, int i) {
        super(database);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                return "UPDATE notifications SET read = 1 WHERE read = 0";
            default:
                return "DELETE FROM notifications";
        }
    }
}
