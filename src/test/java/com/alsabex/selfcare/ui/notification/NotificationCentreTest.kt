package com.alsabex.selfcare.ui.notification

import com.alsabex.selfcare.data.model.notification.NotificationDatabase
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import stubs.selfcare.core
import stubs.selfcare.login
import kotlin.concurrent.thread

/**
 * The notification centre after log-in (the toolbar bell's screen 2002): its services tab syncs the user's
 * history from the server into the local table, read and unread as the server holds them, and viewing the
 * list marks them read on both sides.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreTest : StartedTest() {
    @Test
    fun theServicesTabSyncsTheHistoryIntoTheTableAndViewingMarksItRead() {
        val user = server.login.accounts.getValue("ana@example.com").userId
        val read = server.core.notify(user, "Bill ready", "Your December bill is ready").apply { this.read = true }
        val unread = server.core.notify(user, "Data", "You used 80% of your data")
        val main = StandInStart.loggedInMain()

        main.createFragment(2002, true, null) // the toolbar bell's screen
        val services = waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<NotificationPagerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<NotificationFragment>()?.firstOrNull()
        }
        val synced = waitFor { services.viewModel.notifications.value?.map { it.notificationId }?.toSet()?.takeIf { it.size == 2 } }
        assertEquals(setOf(read.id, unread.id), synced)
        waitFor { unread.read.takeIf { it } }
        val dao = get<NotificationDatabase>(NotificationDatabase::class.java).notificationDao()
        fun unreadInTable(): Int { var n = -1; thread { n = dao.getUnreadNotifications().size }.join(); return n }
        waitFor { unreadInTable().takeIf { it == 0 } }
    }
}
