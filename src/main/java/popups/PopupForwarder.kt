/*
 * Acts as the transport's result handler: each of the four post callbacks becomes one call on a
 * PopupActions instance taken from the RootStore's main store, and the optional payload is passed
 * through as given, null included.
 */
package popups

import android.content.Context
import api.ApiResult
import com.alsabex.api.model.account.PopupModel
import com.alsabex.selfcare.data.local.application.UserGuidePreferences
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import app.credit.BillingSummary
import notification.ApiResultWrapper
import app.services.NotificationServices
import app.context.ContextRepository
import org.koin.java.KoinJavaComponent.inject
import transport.TelcoResultHandler
import app.store.PopupActions
import app.store.RootStore

/**
 * Forwards every account result of the transport to the main store's popup actions. Each ApiResult is wrapped
 * with ApiResultWrapper before it is handed on.
 */
class PopupForwarder(
    context: Context,
    private val dataSource: ContextRepository,
    notificationServices: NotificationServices
) : TelcoResultHandler {

    /**
     * KoinJavaComponent.inject returns a Lazy, so nothing is resolved from Koin until the value is
     * first read.
     */
    private val userPreferences = inject<UserPreferences>(UserPreferences::class.java)
    private val credentialsPreferences = inject<CredentialsPreferences>(CredentialsPreferences::class.java)
    private val userGuidePreferences = inject<UserGuidePreferences>(UserGuidePreferences::class.java)
    /**
     * Only the application context is stored, so this field does not keep the passed-in context
     * reachable.
     */
    private val appContext = context.applicationContext

    /**
     * The constructor requires notificationServices to be a RootStore; any other implementation
     * fails this cast with ClassCastException. The PopupActions reference is captured once, here.
     */
    private val delegate: PopupActions = (notificationServices as RootStore).mainStore.popupActions

    override fun postBillHistory(result: ApiResult, summary: BillingSummary?) =
        delegate.onPopupBilling(ApiResultWrapper.wrap(result), summary)

    override fun postBoostPurchase(result: ApiResult, model: PopupModel?) =
        delegate.onPopupModel(ApiResultWrapper.wrap(result), model)

    override fun postPromoRedirect(result: ApiResult, message: String?) =
        delegate.onPopupMessage(ApiResultWrapper.wrap(result), message)

    override fun postBoostAvailable(result: ApiResult, data: List<*>?) =
        delegate.onPopupList(ApiResultWrapper.wrap(result), data)
}
