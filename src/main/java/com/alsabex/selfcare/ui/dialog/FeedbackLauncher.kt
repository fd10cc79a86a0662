/*
 * Opens the feedback dialog for the current session. It reaches the event transport hub through
 * the application's remote settings, then copies the session's user id and verified email into a
 * FeedbackDialogConfig. The dialog is shown with the context the caller passed. A null context
 * does nothing.
 */
package com.alsabex.selfcare.ui.dialog

import android.content.Context
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.AppControllers
import com.alsabex.selfcare.data.local.user.UserPreferences
import app.eventing.EventTransportHub
import org.koin.java.KoinJavaComponent

object FeedbackLauncher {

    val userLazy = KoinJavaComponent.inject<UserPreferences>(UserPreferences::class.java)

    fun launchFeedback(context: Context?) {
        if (context == null) return
        // Throws ClassCastException unless the application is AmApplication and its controllers
        // are AppControllers and EventTransportHub.
        val controllers = ((context.applicationContext as AmApplication).remoteSettings.value as AppControllers)
            .internalController as EventTransportHub

        // The identity comes from the app state sender's session info at call time, so each launch
        // reads the current values.
        val appStateSender = controllers.appStateSender
        val sessionInfo = appStateSender.sessionInfo

        val userId = sessionInfo.userId
        val userEmail = sessionInfo.verifiedEmail

        val dialog = FeedbackDialogConfig().apply {
            email = userEmail
            this.userId = userId
        }

        dialog.show(context)
    }

}
