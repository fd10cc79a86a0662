package provider

/**
 * The current app session, as the click-stream upload and the crash log read it (SessionTracker
 * implements it).
 */
interface AccountRepository {
    fun currentSessionId(): String
}

/** The instrumentation module's name for the same session source. */
typealias AppSessionProvider = AccountRepository
