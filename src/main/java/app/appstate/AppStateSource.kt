package app.appstate

import app.services.NotificationServices

/** Listens on the transport store's state updates; it keeps no state of its own. */
class AppStateSource(notificationServices: NotificationServices)
