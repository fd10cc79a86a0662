/*
 * Drives pushes through the app's services without the system. FcmListenerService schedules job
 * 50, and runJob then does the system's part by calling GcmIntentService.onHandleWork with the
 * push fields as extras. The tests check three outcomes: the dialog on an open main screen, the
 * posted notification, and the item queued in the commonEventSender that a later main screen shows
 * and then empties. A push before logIn posts nothing, and a chat extra goes to its own channel.
 */
package com.alsabex.selfcare.data.service

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.alsabex.selfcare.AppControllers
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.dialog.action.CommonActionDialog
import com.alsabex.selfcare.ui.dialog.boost.BoostPurchaseDialog
import app.ui.boost.BoostSelectionState
import com.alsabex.selfcare.ui.notification.NotificationPagerFragment
import com.alsabex.selfcare.v2.login.LoginRegistrationActivity
import com.alsabex.selfcare.v2.main.MainActivity
import com.alsabex.selfcare.v2.splash.LaunchActivity
import com.alsabex.selfcare.zendesk.model.ZDPushData
import com.google.firebase.messaging.RemoteMessage
import harness.StandInStart
import harness.descendants
import harness.StandInStart.waitFor
import harness.StartedTest
import i18nconfig.NotificationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push after log-in: FcmListenerService hands it to GcmIntentService as job 50 (the system runs the job: here
 * the test does, with the data the listener copies), which shows it on the open main screen as a dialog, posts the
 * notification and queues the item for the in-app list, which the next main screen shows (a data warning as the boost
 * dialog); before registration a push is dropped; a chat message (parsed by the listener) is posted as the chat notification.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest : StartedTest() {
    /**
     * A getter, so each access reads the current test's Application rather than one held from
     * construction.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The data_warning mime_type is what leads the later main screen to open the boost dialog
     * instead of the generic action dialog.
     */
    private val push = mapOf("title" to "Data", "text" to "You used 80% of your data", "mime_type" to "data_warning")

    /**
     * Builds and creates the service, then copies each map entry into an Intent extra, as the job
     * would deliver them.
     */
    private fun runJob(data: Map<String, String> = push) = Robolectric.buildService(GcmIntentService::class.java).create().get()
        .onHandleWork(Intent().apply { data.forEach { (k, v) -> putExtra(k, v) } })

    /**
     * Reads the pending in-app items; the cast assumes remoteSettings holds AppControllers.
     */
    private fun queued() = ((app as AmApplication).remoteSettings.value as AppControllers)
        .internalController.commonEventSender.items.filterIsInstance<NotificationItem>()

    @Test
    fun aPushIsQueuedAsAJobThenPostedAndKeptForTheInAppList() {
        StandInStart.logIn()
        Robolectric.buildService(FcmListenerService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(push).build())
        // getPendingJob returns null when nothing was scheduled, so a missing job fails here on
        // job.service.
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(50)
        assertEquals(GcmIntentService::class.java.name, job.service.className)

        // Each activity is built from the intent the previous one started, which carries the
        // logged-in user to the main screen.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginRegistrationActivity::class.java, waitFor { shadowOf(launch).nextStartedActivity }).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(login).nextStartedActivity }).setup().get()

        // Run only after main is open, so the push is shown in the foreground as well as queued.
        runJob()
        // the open main screen gets the push as its in-app dialog
        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag("ForegroundNotificationDialogFragment") }
        assertEquals("You used 80% of your data", dialog.requireView().findViewById<TextView>(R.id.message).text.toString())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Data"), posted.map { it.extras.getString(Notification.EXTRA_TITLE) })
        assertTrue(queued().any { it.title == "Data" && it.message == "You used 80% of your data" })
    }

    @Test
    fun aPushKeptForLaterIsShownInAppWhenTheMainScreenOpensAndViewOpensTheCentre() {
        StandInStart.logIn()
        // bonus_data is queued before any main screen exists, so it is shown when loggedInMain
        // opens one.
        runJob(mapOf("title" to "Bonus", "text" to "1 GB added", "mime_type" to "bonus_data"))
        val main = StandInStart.loggedInMain()
        val shown = waitFor { shadowOf(app as android.app.Application).nextStartedActivity?.takeIf { it.component?.className == CommonActionDialog::class.java.name } }
        val dialog = Robolectric.buildActivity(CommonActionDialog::class.java, shown).setup().get()
        assertTrue(dialog.window.decorView.descendants(TextView::class.java).any { it.text.toString() == "1 GB added" })
        // Showing the item removes it from the queue.
        assertTrue(queued().isEmpty())
        // The main button of the action dialog opens the notification centre in the main screen.
        dialog.viewHolder.mainButton.performClick() // VIEW
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<NotificationPagerFragment>().firstOrNull() }
    }

    @Test
    fun aDataWarningKeptForLaterOpensTheBoostDialogWhenTheMainScreenOpens() {
        StandInStart.logIn()
        runJob()
        StandInStart.loggedInMain()
        waitFor { shadowOf(app as android.app.Application).nextStartedActivity?.takeIf { it.component?.className == BoostPurchaseDialog::class.java.name } }
        assertEquals("You used 80% of your data", BoostSelectionState.instance.message2)
    }

    @Test
    fun twoPostedNotificationsEachOpenTheirOwnText() {
        // Ids 1001 and 1002 differ, so the second notification does not replace the first.
        val sender = ((app as AmApplication).remoteSettings.value as AppControllers).internalController.commonEventSender
        sender.notifyEvent("Data", "You used 80% of your data", true, null, 1001)
        sender.notifyEvent("Bonus", "1 GB added", true, null, 1002)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Waits until both are posted under the "CirclesCareNotification" tag before reading the
        // first.
        val first = waitFor { manager.getNotification("CirclesCareNotification", 1001)?.takeIf { manager.size() == 2 } }
        // The first pending intent still carries its own title, not the later one's.
        assertEquals("Data", shadowOf(first.contentIntent).savedIntent.getStringExtra("title"))
    }

    @Test
    fun beforeRegistrationAPushIsDropped() {
        // No logIn here, so the job drops the push.
        runJob()
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun aChatMessageIsPostedAsTheChatNotification() {
        // Granted first, or posting the chat notification would be refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildService(GcmIntentService::class.java).create().get()
            .onHandleWork(Intent().putExtra("x-zendesk", ZDPushData.NewMessage("Agent", "How can I help?", 0L)))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Agent", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("ZDNotifChannelID", posted.channelId)
    }
}
