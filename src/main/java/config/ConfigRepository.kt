package config

import app.credit.BillingSummary
import api.ApiResult
import bus.BusHandler
import bus.BusStore
import callbacks.DeactivationListener
import com.alsabex.api.model.account.PopupModel
import events.CommonEventTransportManager
import java.util.concurrent.CopyOnWriteArrayList
import transport.RegistrationListenerProxy
import transport.TelcoResultHandler

/**
 * The common event transport: each result posted to a proxy goes on to the listeners EventTransportHub
 * adds to the store's maps, each on its handler (account results to the state listeners, the end of a
 * log-out to the event listeners).
 */
class ConfigRepository : BusStore(), CommonEventTransportManager {

    var eventNotifier: HashMap<Any?, Any?>? = null
    var transportNotifier: HashMap<Any?, Any?>? = null
    var stateNotifier: HashMap<Any?, Any?>? = null

    val registrationListeners = CopyOnWriteArrayList<RegistrationListenerProxy>()

    /** Runs the call for each state listener that takes account results. */
    private fun postAccount(call: (TelcoResultHandler) -> Unit) = dispatch(stateNotifier.orEmpty(), object : BusHandler {
        override fun handle(listener: Any?) {
            if (listener is TelcoResultHandler) call(listener)
        }
    })

    private val accountProxy = object : TelcoResultHandler {
        override fun postBillHistory(result: ApiResult, summary: BillingSummary?) =
            postAccount { it.postBillHistory(result, summary) }
        override fun postBoostAvailable(result: ApiResult, addons: List<*>?) =
            postAccount { it.postBoostAvailable(result, addons) }
        override fun postBoostPurchase(result: ApiResult, popup: PopupModel?) =
            postAccount { it.postBoostPurchase(result, popup) }
        override fun postPromoRedirect(result: ApiResult, url: String?) =
            postAccount { it.postPromoRedirect(result, url) }
    }

    private val registrationProxy = object : RegistrationListenerProxy {
        override fun onDeactivationError() = registrationListeners.forEach { it.onDeactivationError() }
        // The clean-up after a log-out: the event listeners that handle a deactivation run it, and the
        // registration listeners (the screen that asked for it) hear of the success.
        override fun clear() {
            dispatch(eventNotifier.orEmpty(), object : BusHandler {
                override fun handle(listener: Any?) {
                    if (listener is DeactivationListener) listener.onDeactivate()
                }
            })
            registrationListeners.forEach { it.clear() }
        }
    }

    override fun getAccountTransportListenerProxy(): TelcoResultHandler = accountProxy

    override fun getRegistrationTransportListenerProxy(): RegistrationListenerProxy = registrationProxy
}
