/*
 * Runs a Room query on the dao's database and maps each cursor row to a NotificationModel2,
 * returning a list in cursor order. Column indexes are looked up once by name before the loop. The
 * date is parsed with Instant.parse and the type is converted through
 * NotificationTypeConverter.fromString. The cursor is closed in finally whether or not mapping
 * fails. The query itself is released only when this object is finalized.
 */
package com.alsabex.selfcare.data.model.notification;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NotificationQueryCallable implements Callable {

    public final NotificationDao_Impl dao;
    public final RoomSQLiteQuery query;

    public NotificationQueryCallable(NotificationDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        String text;
        NotificationDao_Impl dao = this.dao;
        Cursor query = DBUtil.query(dao.database, this.query, false, null);
        try {
            // getColumnIndexOrThrow throws if a column is missing from the result, so the query
            // must select all nine entity columns.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "read");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "text");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "image_preview");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "image_url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "link");
            // The list is pre-sized to the row count, so adding rows never grows it.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                NotificationModel2 notification = new NotificationModel2();
                // Unlike the three URL columns, id, title and text are read with no isNull check.
                String string = query.getString(columnIndexOrThrow);

                notification.notificationId = string;

                string = query.getString(columnIndexOrThrow2);

                notification.title = string;

                String text2 = query.getString(columnIndexOrThrow3);

                // getClass() only dereferences the converter; the conversion is the inline
                // Instant.parse. It throws on NULL or non-ISO-8601 text, which ends the whole
                // call.
                dao.instantConverter.getClass();
                Instant instant = Instant.parse(text2);

                notification.date = instant;

                text2 = query.getString(columnIndexOrThrow4);

                dao.notificationTypeConverter.getClass();

                NotificationModel2.Type type = NotificationTypeConverter.fromString(text2);

                notification.type = type;

                // Any non-zero value counts as read, although the insertion adapter writes only 0
                // or 1.
                boolean z = query.getInt(columnIndexOrThrow5) != 0;

                notification.isRead = z;

                text = query.getString(columnIndexOrThrow6);

                notification.description = text;

                // The three URL columns are checked with isNull, so SQL NULL explicitly becomes a
                // null field.
                if (query.isNull(columnIndexOrThrow7)) {
                    notification.imagePreviewUrl = null;
                } else {
                    notification.imagePreviewUrl = query.getString(columnIndexOrThrow7);
                }

                if (query.isNull(columnIndexOrThrow8)) {
                    notification.imageUrl = null;
                } else {
                    notification.imageUrl = query.getString(columnIndexOrThrow8);
                }

                if (query.isNull(columnIndexOrThrow9)) {
                    notification.link = null;
                } else {
                    notification.link = query.getString(columnIndexOrThrow9);
                }

                arrayList.add(notification);
            }
            return arrayList;
        } finally {
            // Closing in finally releases the cursor even when a column lookup or a parse throws
            // mid-loop.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // The RoomSQLiteQuery is released at finalization rather than at the end of call, so call
        // can run repeatedly with the same query.
        query.release();
    }

}
