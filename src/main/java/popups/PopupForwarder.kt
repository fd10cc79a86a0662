package popups

import android.content.Context
import api.ApiResult
import callbacks.PopupCallback
import com.alsabex.api.model.account.PopupModel
import com.alsabex.selfcare.data.local.application.UserGuidePreferences
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import app.credit.BillingSummary
import io.reactivex.internal.util.f_2
import notification.ApiResultWrapper
import notification.NotificationServices
import repository.ContextRepository
import app.store.PopupActions
import app.store.RootStore

/**
 * Forwards every PopupCallback event to the main store's popup actions. Each ApiResult is wrapped
 * with ApiResultWrapper before it is handed on.
 */
class PopupForwarder(
    context: Context,
    private val dataSource: ContextRepository,
    notificationServices: NotificationServices
) : PopupCallback {

    private val userPreferences = f_2.n0(UserPreferences::class.java)
    private val credentialsPreferences = f_2.n0(CredentialsPreferences::class.java)
    private val userGuidePreferences = f_2.n0(UserGuidePreferences::class.java)
    private val appContext = context.applicationContext

    /**
     * Requires notificationServices to be a RootStore. Any other implementation makes construction
     * fail with a ClassCastException.
     */
    private val delegate: PopupActions = (notificationServices as RootStore).mainStore.popupActions

    /**
     * Returns whatever the delegate returns, so any change in the delegate's return type changes
     * this override too.
     */
    override fun onActionResult(result: ApiResult, summary: BillingSummary) =
        delegate.onActionResult(ApiResultWrapper.wrap(result), summary)

    override fun showPopup(result: ApiResult, model: PopupModel) =
        delegate.showPopup(ApiResultWrapper.wrap(result), model)

    override fun onMessage(result: ApiResult, message: String) =
        delegate.onMessage(ApiResultWrapper.wrap(result), message)

    override fun updateList(result: ApiResult, data: List<*>) =
        delegate.updateList(ApiResultWrapper.wrap(result), data)
}
