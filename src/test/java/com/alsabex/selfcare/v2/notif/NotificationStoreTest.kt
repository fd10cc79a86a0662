/*
 * Takes the notification DAO and NotificationViewModel from the Koin graph, writes rows on a
 * separate thread and waits for the model's LiveData values to follow the table. Each write is
 * joined before the checks, which then wait on notifications and unreadCount as rows are added or
 * marked read. The second test checks that a sync bringing no notifications leaves unreadCount
 * where it was.
 */
package com.alsabex.selfcare.v2.notif

import bus.AppDependencies
import com.alsabex.selfcare.data.model.notification.NotificationDatabase
import com.alsabex.selfcare.data.model.notification.NotificationModel2
import com.alsabex.selfcare.discover.viewmodel.NotificationViewModel
import com.alsabex.selfcare.discover.viewmodel.SyncFinished
import harness.StartedTest
import harness.StandInStart.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import kotlin.concurrent.thread

/**
 * The program's graph binds the notification database: the app controllers build over it, and the notifications
 * screen's model lists the stored rows and follows the table as they are marked read.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationStoreTest : StartedTest() {
    @Test
    fun theNotificationsModelListsStoredRowsAndFollowsTheirReadState() {
        // The result is not kept; the call checks that the graph can build AppDependencies.
        get<AppDependencies>(AppDependencies::class.java)
        val dao = get<NotificationDatabase>(NotificationDatabase::class.java).notificationDao()
        val model = get<NotificationViewModel>(NotificationViewModel::class.java)
        // Each write runs on a new thread that is joined at once, because Room rejects database
        // access on the main thread by default.
        fun write(block: () -> Unit) = thread { block() }.join()
        write {
            dao.add(NotificationModel2().apply {
                notificationId = "n1"; title = "Data"; description = "80% used"
                date = Instant.parse("2026-12-01T10:00:00Z"); type = NotificationModel2.Type.DATA_WARNING
            })
        }

        // ifEmpty { null } turns an empty list into null so the wait holds until the row arrives;
        // the result must then be exactly [n1].
        assertEquals(listOf("n1"), waitFor { model.notifications.value?.map { it.notificationId }?.ifEmpty { null } })
        // With only n1 stored and not yet marked read, the unread count is 1.
        assertEquals(1, model.unreadCount.value)
        write { dao.setAllNotificationsAsRead() }
        waitFor { model.unreadCount.value?.takeIf { it == 0 } }

        // A notification without a title or text is stored and listed too.
        write { dao.add(NotificationModel2().apply { notificationId = "n2"; date = Instant.parse("2026-12-02T10:00:00Z") }) }
        // toSet together with the size check waits for both rows, whatever order the model lists
        // them in.
        assertEquals(setOf("n1", "n2"), waitFor { model.notifications.value?.map { it.notificationId }?.toSet()?.takeIf { it.size == 2 } })
    }

    @Test
    fun aSyncThatFindsNoNotificationsKeepsTheListedUnreadCount() {
        val dao = get<NotificationDatabase>(NotificationDatabase::class.java).notificationDao()
        val model = get<NotificationViewModel>(NotificationViewModel::class.java)
        thread { dao.add(NotificationModel2().apply { notificationId = "n3"; date = Instant.parse("2026-12-03T10:00:00Z") }) }.join()
        waitFor { model.unreadCount.value?.takeIf { it > 0 } }
        // The count is captured rather than fixed, because the table may hold rows besides n3.
        val unread = model.unreadCount.value

        model.syncNotifications() // no user: the server holds no notifications for the request
        // Waits for a SyncFinished state with no error, so the count below is read after the sync
        // has ended.
        waitFor { (model.syncState.value as? SyncFinished)?.takeIf { it.error == null } }
        assertEquals(unread, model.unreadCount.value)
    }
}
