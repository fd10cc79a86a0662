package registration

import transport.RegistrationListenerProxy

/**
 * A screen's ear on the end of a log-out (deactivation), added to the event transport's registration
 * listeners: its success (the clean-up after the server's log-out) and its failure.
 */
abstract class RegistrationResponseListener : RegistrationListenerProxy {
    open fun onDeactivationSuccess() {}

    override fun onDeactivationError() {}

    override fun clear() = onDeactivationSuccess()
}
