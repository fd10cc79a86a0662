/*
 * Base for the notification screens: it picks the screen name and toolbar title from the user's
 * isNonCircles flag, keeps the host activity as a NavigationHost for deeplinks, and sends
 * analytics events. onAttach sets navigationHost before any link click can use it. onViewCreated
 * logs how the list was opened, from the arguments. trackEvent maps each AnalyticsType to one or
 * more AnalyticsTracker events.
 */
package com.alsabex.selfcare.ui.notification

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.model.notification.NotificationModel2
import com.alsabex.selfcare.ui.dialog.LinkClickListener
import com.alsabex.selfcare.ui.fragment.BaseFragment
import deeplink.DeeplinkUtils
import deeplink.NavigationHost
import logging.Logger
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import app.feedback.util.AnalyticsTracker

abstract class AbsNotificationFragment : BaseFragment(), LinkClickListener {


    /**
     * Chooses which events trackEvent sends; CLICKED can send zero, one or two.
     */
    enum class AnalyticsType {
        BOOST,
        CLICKED,
        VIEWED
    }

    private val userSettings: CredentialsPreferences by inject()
    /**
     * Ids already reported as viewed; being a set, each id is held once, and only for the life of
     * this fragment instance.
     */
    val viewedIds = LinkedHashSet<String>()
    /**
     * Stays null when the attached context is not a NavigationHost; it is passed to DeeplinkUtils
     * as is.
     */
    var navigationHost: NavigationHost? = null


    override fun getScreenName(): String {
        // isNonCircles users get "Non Circles - Notifications"; all others get "Notifications".
        val credentials = KoinJavaComponent.get<CredentialsPreferences>(CredentialsPreferences::class.java)
        return if (credentials.isNonCircles) "Non Circles - Notifications" else "Notifications"
    }

    override fun getToolbarTitle(): String {
        // Non-Circles users get a string resource; others get the localized key
        // "screen_notification_details".
        return if (userSettings.isNonCircles) getString(R.string.ncl_screen_notification_details) else getLocalizedString(
            "screen_notification_details"
        )
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationHost = context as? NavigationHost
    }

    override fun onLinkClick(path: String, title: String) {
        // TextUtils.isEmpty treats null and "" alike, so both are dropped. Clicks after the
        // fragment is detached are dropped too, since requireContext would throw then.
        if (isAdded && !TextUtils.isEmpty(path)) {
            DeeplinkUtils.handleDeeplink(requireContext(), navigationHost, path, null)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded) {

            // Tracks how the notification list was opened
            val args = arguments
            // With no arguments the label is "Default". With arguments, only the sources
            // "Notification Dialog" and "Deeplink" log an event; a missing or other source logs
            // nothing.
            if (args == null) {

                AnalyticsTracker.logEvent("notificationListViewed", "Notification", "Default", "", 0)
            } else {

                val sourceName = args.getString("NAVIGATION_SOURCE", null)
                if (sourceName != null) {
                    // The dialog case uses the "title" argument as the event label, or "" when
                    // that key is absent.
                    if ("Notification Dialog" == sourceName) {
                        AnalyticsTracker.logEvent(
                            "notificationListViewed",
                            "Notification",
                            "Notification Dialog",
                            args.getString("title", ""),
                            0
                        )
                    } else if ("Deeplink" == sourceName) {
                        AnalyticsTracker.logEvent("notificationListViewed", "Notification", "Deeplink", "", 0)
                    }
                }
            }
        }
    }

    fun trackEvent(notif: NotificationModel2, type: AnalyticsType) {
        when (type) {
            AnalyticsType.VIEWED -> {
                val title = notif.title
                Logger.tree.tag("AnalyticsManagerCommon")
                Logger.tree.debug("trackNotificationViewedEvent: $title")
                AnalyticsTracker.logEvent("notificationEvents", "Notification", "Viewed", title, 0)
            }
            AnalyticsType.BOOST -> {
                AnalyticsTracker.logEvent(
                    "notificationItemTapped",
                    "Notification",
                    "Boost",
                    notif.title,
                    0
                )
                // Each BOOST tap also sends a second event, labelled with the localized
                // "boost_dialog_title".
                AnalyticsTracker.trackEvent("boostRemindMeLaterClicked", "Boost", "Remind Me Later", getLocalizedString("boost_dialog_title"), 0)
            }
            AnalyticsType.CLICKED -> {
                // A notification with both an image and a link sends two events. The image event's
                // label is the toolbar title, not the notification's own title.
                if (notif.imageUrl != null) AnalyticsTracker.logEvent(
                    "notificationItemTapped",
                    "Notification",
                    "Image Dialog",
                    getToolbarTitle(),
                    0)
                notif.link?.let { AnalyticsTracker.logEvent(
                    "notificationItemTapped",
                    "Notification",
                    "Deeplink",
                    it,
                    0) }

            }

        }
    }

    companion object

}
