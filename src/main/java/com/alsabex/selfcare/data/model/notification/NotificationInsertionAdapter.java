/*
 * Binds a NotificationModel2 to an INSERT OR IGNORE statement for the notifications table, one
 * parameter per column. The date is written as the Instant's ISO-8601 text and the type as its
 * enum string. The converter conversions are done inline, and the dao's converter objects are only
 * dereferenced.
 */
package com.alsabex.selfcare.data.model.notification;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;

public final class NotificationInsertionAdapter extends EntityInsertionAdapter {

    public final NotificationDao_Impl dao;

    public NotificationInsertionAdapter(NotificationDao_Impl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `notifications` (`id`,`title`,`date`,`type`,`read`,`text`,`image_preview`,`image_url`,`link`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object __entity) {

        NotificationModel2 value = (NotificationModel2) __entity;
        // id and date are bound without a null check; a missing title or text is stored as SQL NULL.
        String str = value.notificationId;
        statement.bindString(1, str);

        str = value.title;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }

        InstantConverter instantConverter = dao.instantConverter;
        Instant date = value.date;
        // getClass() only dereferences the converter, throwing NullPointerException if the dao has
        // none; the conversion itself is the toString below.
        instantConverter.getClass();
        statement.bindString(3, date.toString());

        NotificationModel2.Type typePreference = value.type;
        dao.notificationTypeConverter.getClass();
        // A null type is stored as the INVALID value rather than as NULL, so column 4 is never
        // null.
        if (typePreference != null) {
            str = typePreference.value;
        } else {
            str = NotificationModel2.Type.INVALID.value;
        }
        statement.bindString(4, str);
        // The read flag is stored as 1 or 0, matching the DAO's "read = 0" and "read = 1" queries.
        statement.bindLong(5, value.isRead ? 1L : 0L);

        str = value.description;
        if (str == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str);
        }


        // The three URL-like columns follow the same null-to-NULL rule as title and text.
        if (value.imagePreviewUrl == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.imagePreviewUrl);
        }
        if (value.imageUrl == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.imageUrl);
        }
        if (value.link == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.link);
        }
    }
}
