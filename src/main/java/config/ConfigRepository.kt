package config

import app.credit.BillingSummary
import api.ApiResult
import app.transportstore.MutableNotificationStore
import com.alsabex.api.model.account.PopupModel
import events.CommonEventTransportManager
import java.util.concurrent.CopyOnWriteArrayList
import transport.RegistrationListenerProxy
import transport.TelcoResultHandler

/**
 * The common event transport's store (bound as NotificationStore): each result posted to a proxy goes on to
 * the listeners added to it.
 */
class ConfigRepository : MutableNotificationStore(), CommonEventTransportManager {

    val accountListeners = CopyOnWriteArrayList<TelcoResultHandler>()
    val registrationListeners = CopyOnWriteArrayList<RegistrationListenerProxy>()

    private val accountProxy = object : TelcoResultHandler {
        override fun postBillHistory(result: ApiResult, summary: BillingSummary?) =
            accountListeners.forEach { it.postBillHistory(result, summary) }
        override fun postBoostAvailable(result: ApiResult, addons: List<*>?) =
            accountListeners.forEach { it.postBoostAvailable(result, addons) }
        override fun postBoostPurchase(result: ApiResult, popup: PopupModel?) =
            accountListeners.forEach { it.postBoostPurchase(result, popup) }
        override fun postPromoRedirect(result: ApiResult, url: String?) =
            accountListeners.forEach { it.postPromoRedirect(result, url) }
    }

    private val registrationProxy = object : RegistrationListenerProxy {
        override fun onDeactivationError() = registrationListeners.forEach { it.onDeactivationError() }
        override fun clear() = registrationListeners.forEach { it.clear() }
    }

    override fun getAccountTransportListenerProxy(): TelcoResultHandler = accountProxy

    override fun getRegistrationTransportListenerProxy(): RegistrationListenerProxy = registrationProxy
}
