package com.alsabex.selfcare.ui.notification

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.selfcare.data.model.notification.NotificationDatabase
import com.alsabex.selfcare.ui.notification.market.MarketNotificationFragment
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.clevertap.android.sdk.inbox.CTInboxMessageContent
import com.google.android.material.tabs.TabLayout
import harness.descendants
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.selfcare.core
import stubs.selfcare.login
import kotlin.concurrent.thread

/**
 * The notification centre after log-in (the toolbar bell's screen 2002): its services tab syncs the user's
 * history from the server into the local table, read and unread as the server holds them, and viewing the
 * list marks them read on both sides. The marketing tab lists the app inbox, and a tap marks the message
 * read and clears the tab's badge. A notification with an image opens it full screen (ImageDialog); a tap on the
 * image closes it and follows the notification's link.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreTest : StartedTest() {
    @Test
    fun theServicesTabSyncsTheHistoryIntoTheTableAndViewingMarksItRead() {
        val user = server.login.accounts.getValue("ana@example.com").userId
        server.core.notifications.remove(user) // the stand-in's own
        // One notification starts read on the server and one unread, so the sync must carry both
        // states.
        val read = server.core.notify(user, "Bill ready", "Your December bill is ready").apply { this.read = true }
        val unread = server.core.notify(user, "Data", "You used 80% of your data")
        val main = StandInStart.loggedInMain()

        main.createFragment(2002, true, null) // the toolbar bell's screen
        val services = waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<NotificationPagerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<NotificationFragment>()?.firstOrNull()
        }
        // Waits until both ids are in the view model, not just the first one loaded.
        val synced = waitFor { services.viewModel.notifications.value?.map { it.notificationId }?.toSet()?.takeIf { it.size == 2 } }
        assertEquals(setOf(read.id, unread.id), synced)
        // Viewing the list must flip the server's unread notification to read.
        waitFor { unread.read.takeIf { it } }
        val dao = get<NotificationDatabase>(NotificationDatabase::class.java).notificationDao()
        // Runs the table query on its own thread and joins it. n stays -1 if that thread throws,
        // and the wait then never ends.
        fun unreadInTable(): Int { var n = -1; thread { n = dao.getUnreadNotifications().size }.join(); return n }
        // No unread rows may remain in the local table.
        waitFor { unreadInTable().takeIf { it == 0 } }
    }

    @Test
    fun theMarketingTabListsTheInboxAndATapMarksItRead() {
        val main = StandInStart.loggedInMain()
        // The message timestamp is in seconds, hence the division by 1000.
        val offer = CTInboxMessage("m1", System.currentTimeMillis() / 1000,
            arrayListOf(CTInboxMessageContent("Weekend offer", "Double data this weekend", null, false, null, null)))
        // Clearing the inbox first leaves exactly one unread message for the badge to count.
        ClevertapUtils.cleverTap!!.coreState.controllerManager.inboxController.messages.apply { clear(); add(offer) }

        main.createFragment(2002, true, null)
        val pagerFragment = waitFor { main.supportFragmentManager.fragments.filterIsInstance<NotificationPagerFragment>().firstOrNull()?.takeIf { it.view != null } }
        // The marketing tab is the second tab, at index 1.
        val marketing = pagerFragment.requireView().descendants(TabLayout::class.java).single().getTabAt(1)!!
        assertEquals(1, marketing.badge?.number)
        marketing.select()
        val list = waitFor {
            // The list counts as ready once a RecyclerView shows exactly one row, the offer.
            pagerFragment.childFragmentManager.fragments.filterIsInstance<MarketNotificationFragment>().firstOrNull()?.view
                ?.descendants(RecyclerView::class.java)?.firstOrNull { it.childCount == 1 }
        }
        assertTrue(list.getChildAt(0).descendants(TextView::class.java).any { it.text == "Weekend offer" })
        list.getChildAt(0).performClick()
        // The click marks the message read before returning, so no wait is needed.
        assertTrue(offer.isRead)
        // The badge is hidden rather than removed, so the wait checks its isVisible.
        waitFor { marketing.badge?.isVisible?.takeIf { !it } }
    }

    @Test
    fun aNotificationWithAnImageOpensItFullScreenAndATapFollowsItsLink() {
        val user = server.login.accounts.getValue("ana@example.com").userId
        server.core.notifications.remove(user) // the other tests' notifications
        server.core.notify(user, "Help", "We are here", "https://selfcare.app.example/contact-us")
            .image = "http://${server.hostName}:${server.port}/img/help.png"
        // finally removes the notification again, even when an assertion fails.
        try {
            val main = StandInStart.loggedInMain()
            main.createFragment(2002, true, null)
            // Clicks the first row of the services list once it exists.
            waitFor {
                main.supportFragmentManager.fragments.filterIsInstance<NotificationPagerFragment>().firstOrNull()
                    ?.childFragmentManager?.fragments?.filterIsInstance<NotificationFragment>()?.firstOrNull()
                    ?.view?.findViewById<RecyclerView>(mx.wimmx.att.R.id.rvData)?.getChildAt(0)
            }.performClick()
            val image = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            (image.findViewById<android.view.View>(mx.wimmx.att.R.id.notification_image).parent as android.view.View).performClick()
            // The tap must close the image dialog at once.
            assertFalse(image.isShowing)
            // Following the link shows the contact page under its tag.
            waitFor { main.supportFragmentManager.findFragmentByTag("ContactUsFragment")?.takeIf { it.isVisible } }
        } finally {
            server.core.notifications.remove(user)
        }
    }
}
