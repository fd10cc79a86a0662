/*
 * Builds the event-handling graph once, at construction. It takes three bus handlers (COMMON,
 * DOWNLOAD, SYNC), creates the deactivation, notification, popup, app-state and context
 * components, and chains them onto the update notifiers of the secondary, common and transport
 * stores. Each addUpdatesNotifier call receives the store's current notifier, and its result is
 * written back. That way listeners accumulate on a store instead of replacing each other. Most
 * listeners run on the COMMON handler. The resulting senders are exposed as fields, and
 * commonEventSender also fulfils AppServices.
 */
package app.eventing

import android.content.Context
import app.appstate.AppStateSender
import app.appstate.AppStateSource
import app.context.ContextRepository
import app.deactivation.DeactivationHandler
import app.lifecycle.AppStateChecker
import app.notification.AppContextModule
import app.notification.NotificationDaoModule
import app.notification.HandlerBoundDispatcher
import app.notification.HandlerScopedDispatcher
import app.notifications.HandlerNotificationDispatcher
import app.notifications.NotificationController
import app.services.AppServices
import app.services.NotificationServices
import app.store.RootStore
import bus.BusHandlers
import com.alsabex.selfcare.core.controller.HandlerFactory
import com.alsabex.selfcare.data.model.notification.NotificationDatabase
import config.ConfigRepository
import events.CommonEventTransportManager
import messaging.TooltipQueue
import popups.PopupForwarder

/**
 * Wires store update notifiers to bus handlers and builds the senders exposed through AppServices.
 * internalEventController must be a RootStore and commonEventTransportManager a
 * ConfigRepository, or construction throws ClassCastException.
 */
internal class EventTransportHub(context: Context,
                                 httpCommonTransportManager: ContextRepository,
                                 commonEventTransportManager: CommonEventTransportManager,
                                 internalEventController: NotificationServices,
                                 appStateController: AppStateChecker,
                                 notificationDatabase: NotificationDatabase) : AppServices
{
    // The single DeactivationHandler that init registers on the secondary store, the transport
    // event and transport notifiers, and the common store.
    val eventDispatcher: DeactivationHandler
    override val commonEventSender: HandlerNotificationDispatcher
    val httpTransportSender: PopupForwarder
    val appStateSender: AppStateSender
    @JvmField val notificationSender: TooltipQueue

    init {
        val controlHand = BusHandlers.handlerFor(HandlerFactory.Type.COMMON)
        val cacheHand = BusHandlers.handlerFor(HandlerFactory.Type.DOWNLOAD)
        val syncHand = BusHandlers.handlerFor(HandlerFactory.Type.SYNC)
        val disposable = NotificationDaoModule(context, notificationDatabase)
        // DeactivationHandler and NotificationController receive this while init is still running,
        // so the fields assigned at the end of this block are still unset during their
        // construction.
        val disp = DeactivationHandler(context, this, internalEventController, httpCommonTransportManager,cacheHand)
        val notificationController = NotificationController(context, this, internalEventController, appStateController)
        val popupForwarder = PopupForwarder(context, httpCommonTransportManager, internalEventController)
        val appStateSource = AppStateSource(internalEventController)
        val sift = AppContextModule(context, internalEventController)

        val rootStore = internalEventController as RootStore
        val secondaryStore = rootStore.secondaryStore
        // Each assignment reads the current notifier, passes it into addUpdatesNotifier and stores
        // the result; assigning without passing the old value would drop the listeners already
        // registered.
        secondaryStore.updatesNotifier =
            secondaryStore.addUpdatesNotifier(disp, controlHand, secondaryStore.updatesNotifier)
        val transportStore = commonEventTransportManager as ConfigRepository
        transportStore.eventNotifier =
            transportStore.addUpdatesNotifier(disp, controlHand, transportStore.eventNotifier)
        transportStore.transportNotifier =
            transportStore.addUpdatesNotifier(disp, controlHand, transportStore.transportNotifier)
        // stateNotifier is chained twice: the second call takes the result of the first, so
        // popupForwarder and appStateSource both stay registered.
        transportStore.stateNotifier =
            transportStore.addUpdatesNotifier(popupForwarder, controlHand, transportStore.stateNotifier)
        transportStore.stateNotifier =
            transportStore.addUpdatesNotifier(appStateSource, controlHand, transportStore.stateNotifier)
        val commonStore = rootStore.commonStore
        commonStore.updatesNotifier =
            commonStore.addUpdatesNotifier(disp, controlHand, commonStore.updatesNotifier)
        // sift is the only store listener here registered with cacheHand (the DOWNLOAD handler)
        // instead of controlHand.
        commonStore.updatesNotifier =
            commonStore.addUpdatesNotifier(sift, cacheHand, commonStore.updatesNotifier)
        HandlerScopedDispatcher(syncHand, disposable)
        eventDispatcher = disp
        HandlerBoundDispatcher(cacheHand, sift)
        // Notifications sent through commonEventSender are handled by notificationController on
        // the COMMON handler.
        commonEventSender = HandlerNotificationDispatcher(controlHand, notificationController)
        // The same popupForwarder that listens on stateNotifier is exposed as the HTTP transport
        // sender.
        httpTransportSender = popupForwarder
        appStateSender = AppStateSender(controlHand, appStateSource)
        notificationSender = TooltipQueue(controlHand)
    }
}
