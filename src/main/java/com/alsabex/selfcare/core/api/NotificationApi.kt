/*
 * Reads the push-notification history and marks it as read. Both calls send the v2 and localize
 * headers.
 */
package com.alsabex.selfcare.core.api

import io.reactivex.Completable
import io.reactivex.Observable
import com.alsabex.selfcare.data.model.notification.NotificationResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

interface NotificationApi {

    /**
     * Get notification history from query.
     */
    @GET("notification/history?push=true")
    @Headers(
        "VLI-Version: v2",
        "VLI-Localize: true"
    )
    fun getNotifications(): Observable<NotificationResponse>

    @PUT("notification/history/push")
    @Headers(
        "VLI-Version: v2",
        "VLI-Localize: true"
    )
    /**
     * This PUT carries no body. Completable discards any response content and only signals
     * completion or an error.
     */
    fun markNotificationsAsRead(): Completable

}
