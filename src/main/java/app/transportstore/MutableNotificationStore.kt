package app.transportstore

import bus.BusStore
import notification.NotificationStore

/** The listener maps of the app's events, transports and states, each replaced as listeners are added. */
open class MutableNotificationStore : BusStore(), NotificationStore {
    var eventNotifier: HashMap<Any?, Any?>? = null
    var transportNotifier: HashMap<Any?, Any?>? = null
    var stateNotifier: HashMap<Any?, Any?>? = null
}
