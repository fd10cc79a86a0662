package transport

/** Receives the end of a log-out (deactivation): its failure, or the clean-up after it. */
interface RegistrationListenerProxy {
    fun onDeactivationError()
    fun clear()
}
