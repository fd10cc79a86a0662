/*
 * NotificationPlayback that takes its NotificationDao from the given NotificationDatabase once,
 * during construction, and keeps it in a final field. Each instance therefore holds one DAO for
 * its whole lifetime.
 */
package app.notification;

import android.content.Context;

import com.alsabex.selfcare.data.model.notification.NotificationDao;
import com.alsabex.selfcare.data.model.notification.NotificationDatabase;

import playback.NotificationPlayback;

public final class NotificationDaoModule implements NotificationPlayback {

    public final NotificationDao notificationDao;

    public NotificationDaoModule(Context context, NotificationDatabase notificationDatabase) {
        context.getApplicationContext();
        this.notificationDao = notificationDatabase.notificationDao();
    }
}
