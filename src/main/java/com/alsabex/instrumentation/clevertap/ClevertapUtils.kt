/*
 * Sends app analytics to CleverTap. init registers the activity lifecycle callbacks, creates the
 * CleverTap client, takes a CompositeProvider from Koin, sets the SDK log level and then turns the
 * enabled gate on. Each track method checks isDisabled, builds an ordered map of labelled
 * parameters and passes it to sendEvent, which looks up the event's string resource and pushes the
 * event. isDisabled needs both a finished init and the user's analytics preference. The inbox
 * helpers read from the same client and fall back to empty results before init.
 */
package com.alsabex.instrumentation.clevertap

import analytics.Instrumentable
import android.app.Application
import android.content.Context
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.clevertap.android.sdk.Logger as CleverTapLogger
import app.clickstream3.ToggleConfig
import logging.Logger2
import org.koin.android.ext.android.get
import provider.CompositeProvider

object ClevertapUtils {
    /**
     * sendEvent reads this without checking the gate, so calling it before init throws
     * UninitializedPropertyAccessException; the track methods return before they reach it.
     */
    lateinit var context: Context
    var cleverTap: CleverTapAPI? = null
        private set
    /**
     * isDisabled reads the user's analytics preference from this provider, which init takes from
     * Koin.
     */
    private var repository: CompositeProvider? = null
    private val pendingEvents: MutableList<Any> = mutableListOf()
    val identityTag = "Identity"
    // Tracking stays off until init has run
    private var enabled: () -> Boolean = { false }

    fun init(application: Application, config: ToggleConfig) {
        context = application.applicationContext
        // Register the activity lifecycle callbacks only once
        if (ActivityLifecycleCallback.registered) {
            CleverTapLogger.logAlreadyRegistered()
        } else {
            ActivityLifecycleCallback.accountId = null
            ActivityLifecycleCallback.registered = true
            val callbacks = ActivityLifecycleCallback.callbacks
            // Unregistering first stops the same callbacks object from being registered twice with
            // the application.
            application.unregisterActivityLifecycleCallbacks(callbacks)
            application.registerActivityLifecycleCallbacks(callbacks)
            CleverTapLogger.info("Activity Lifecycle Callback successfully registered")
        }
        cleverTap = CleverTapAPI.getInstance(application, null)
        repository = application.get<CompositeProvider>()
        CleverTapAPI.setDebugLevel((if (config.enabled) CleverTapAPI.LogLevel.DEBUG else CleverTapAPI.LogLevel.OFF).intValue())
        cleverTap?.let { it.coreState.controllerManager.initializeInbox() }

        // This is set last, after cleverTap and repository, so isDisabled stays true until both
        // are assigned.
        enabled = { true }

        val logger = Logger2.instance
        logger.tag("ClevertapUtils")
        logger.debug("initialized")
    }

    /**
     * Returns true before init or when the user has turned analytics off; a null repository does
     * not block tracking.
     */
    fun isDisabled() : Boolean {
        if (! enabled()) {
            return true
        }

        repository?.let {
           if (!it.preferenceProvider.isUserAnalyticsEnabled()) {
               return true
           }
        }
        return false
    }

    fun trackDisplayScreen(
        what: Item,
        owner: Owner
    ) {
        if (isDisabled()) {
            return
        }

        val params = linkedMapOf(
            Keys.ScreenName.getLabel(context) to what.getLabel(context),
            owner.getKeyValuePair(context)
        )
        sendEvent(Event.DisplayScreen, params)
    }

    fun trackTap(
        what: Item,
        owner: Owner,
        extraParamMap: Map<String, String>? = null
    ) {
        if (isDisabled()) {
            return
        }

        val eventName = Event.Tap
        val params = linkedMapOf<String, String>(
            Keys.ItemName.getLabel(context) to what.getLabel(context),
            owner.getKeyValuePair(context),
        )
        // The extras are added after the base pairs, so an extra with the same key replaces that
        // value and keeps its original position in the LinkedHashMap.
        extraParamMap?.let { params.putAll(it) }
        sendEvent(eventName, params)
    }

    fun trackItemTap(
        what: Item,
        extraParamMap: Map<String, String>? = null
    ) {
        if (isDisabled()) {
            return
        }

        val eventName = Event.Tap
        val params = linkedMapOf<String, String>(
            Keys.ItemName.getLabel(context) to what.getLabel(context),
        )
        extraParamMap?.let { params.putAll(it) }
        sendEvent(eventName, params)
    }

    fun onScreenChanged(state: String) {
        if (isDisabled()) {
            return
        }

        cleverTap?.let { client ->
            val currentScreen = client.coreState.coreMetaData.screenName
            // A change is pushed only when the screen differs: a current "Home" with a new "Home"
            // does nothing, while "Cart" stores the new name and pushes. A null or empty current
            // name always counts as a change.
            if (currentScreen == null || currentScreen.isEmpty() || currentScreen != state) {
                client.logger()
                client.accountId()
                CleverTapLogger.debug("Screen changed to $state")
                val coreState = client.coreState
                coreState.coreMetaData.screenName = state
                coreState.analyticsManager.pushScreenChange(null)
            }
        }
    }
    fun registerInstrumentable(
        instrumentable: Instrumentable
    ) {
    }

    /** The app inbox's messages; none before init. */
    fun getInboxMessages(): ArrayList<CTInboxMessage> = cleverTap?.allInboxMessages ?: arrayListOf()

    fun getNotificationInboxCount() : Int {
        val client = cleverTap ?: return 0
        // The count is read under the inbox lock. It returns 0 before init and -1 when no inbox
        // controller is set.
        synchronized(client.coreState.lockManager.inboxLock) {
            val inboxController = client.coreState.controllerManager.inboxController
            if (inboxController != null) {
                return inboxController.unreadCount()
            }
            client.logger()
            client.accountId()
            CleverTapLogger.debug("Notification Inbox not initialized")
            return -1
        }
    }

    fun sendEvent(
        event: Event,
        params: LinkedHashMap<String, String>?
    ) {
        val eventName = context.getString(event.getResValue())
        cleverTap?.pushEvent(eventName, params)
    }
}
