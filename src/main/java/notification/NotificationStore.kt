package notification

/** The store of event, transport and state listeners that EventTransportHub wires (MutableNotificationStore). */
interface NotificationStore
