package app.device.context

/**
 * The app's context source as the help screens inject it; ContextHolder implements it.
 */
interface ContentRepository
