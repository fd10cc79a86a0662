package com.alsabex.selfcare.v2.notif.data

import com.alsabex.selfcare.core.api.NotificationApi
import com.alsabex.selfcare.data.model.notification.InstantConverter
import com.alsabex.selfcare.data.model.notification.Notification2
import com.alsabex.selfcare.data.model.notification.NotificationDatabase
import com.alsabex.selfcare.data.model.notification.NotificationModel2
import com.alsabex.selfcare.data.model.notification.NotificationTypeConverter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The services notifications: the server's history, kept in the local table (localSource) that the
 * screen reads, and marked read on both sides.
 */
class NotificationRepository2(
    private val api: NotificationApi,
    val localSource: NotificationDatabase
) {

    /** The server's history as rows; new rows are added to the local table (known ids stay as they are). */
    fun fetchRemoteNotifications(): Observable<List<NotificationModel2>> =
        api.getNotifications()
            .map { response -> response.notifications.map(::toModel) }
            .doOnNext { localSource.notificationDao().addAll(it) }
            .subscribeOn(Schedulers.io())

    fun markAllAsRead(): Completable =
        api.markNotificationsAsRead()
            .andThen(Completable.fromAction { localSource.notificationDao().setAllNotificationsAsRead() })
            .subscribeOn(Schedulers.io())

    private fun toModel(notification: Notification2) = NotificationModel2().apply {
        notificationId = notification.id
        title = notification.payload.title
        date = InstantConverter.fromString(notification.timestamp)
        type = NotificationTypeConverter.fromString(notification.payload.mimeType)
        isRead = notification.isRead
        description = notification.payload.description
        imagePreviewUrl = notification.payload.imagePreview
        imageUrl = notification.payload.mediaUrl
        link = notification.payload.link
    }
}
