package events

import transport.RegistrationListenerProxy
import transport.TelcoResultHandler

/** The common event transport: where the telco repository posts its results. */
interface CommonEventTransportManager {
    fun getAccountTransportListenerProxy(): TelcoResultHandler
    fun getRegistrationTransportListenerProxy(): RegistrationListenerProxy
}
