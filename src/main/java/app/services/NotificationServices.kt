package app.services

/** The process-wide store graph (RootStore) as the controllers hold it. */
interface NotificationServices
