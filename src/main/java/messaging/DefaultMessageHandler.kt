/*
 * Decides how to deliver a queued notification tooltip. It reads the app's event sender and
 * foreground state from the application's remote settings and reads a flag from stored
 * credentials. Then it shows a dialog, defers to the sender, or posts a system notification. The
 * completion handler lets the queue move on, so each path must run it or hand it off.
 */
package messaging

import android.content.Context
import bus.AppDependencies
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.AppControllers
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import i18nconfig.NotificationItem
import org.koin.java.KoinJavaComponent.get

class DefaultMessageHandler(val context: Context) : TooltipListener {

    override fun onShow(
        tooltipRequest: TooltipRequest,
        completionHandler: QueueRunnable?
    ) {
        // With no tag it returns at once and the completion handler is never run.
        val notification = tooltipRequest.tag ?: return
        // Requires the context to be AmApplication and its remote settings to be both
        // AppDependencies and AppControllers; otherwise the casts throw.
        val appDependencies = (context as AmApplication).remoteSettings.value as AppDependencies
        val appController = appDependencies as AppControllers
        val dispatcher = appController.internalController.commonEventSender
        val isForeground =
            appController.applicationStateController.isAppInForeground
        val notificationData = notification as NotificationItem
        val preferences: CredentialsPreferences = get(CredentialsPreferences::class.java)
        // first_register wins over the foreground state: the dialog shows even when the app is in
        // the background.
        if (preferences.getBoolean("first_register")) {
            dispatcher.showDialog(notificationData, false)
            completionHandler?.run()
        } else if (isForeground) {
            // The handler is passed on, so the sender is then responsible for running it.
            dispatcher.runAfter(notificationData, completionHandler)
        } else {
            dispatcher.notifyEvent(notificationData.title, notificationData.message, true, null, notificationData.id)
            completionHandler?.run()
        }
    }
}
