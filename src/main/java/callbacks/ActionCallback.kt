package callbacks

import app.credit.BillingSummary
import com.alsabex.api.model.account.PopupModel
import com.alsabex.selfcare.core.controller.internal.InternalLayerException
import responses.ResponseCode
import results.LoadResult
import services.PopupSource

/**
 * A popup listener of the main store that takes the answers of an action: a purchase's popup
 * ([onPopupResult]) and a payment page's address ([onLinkResult]), each with how the request ended.
 */
abstract class ActionCallback : PopupCallback {
    abstract fun onPopupResult(responseCode: ResponseCode, popupModel: PopupModel?)
    abstract fun onLinkResult(responseCode: ResponseCode, url: String?)

    override fun onPopupModel(source: PopupSource, model: PopupModel?) = onPopupResult(responseCode(source), model)
    override fun onPopupMessage(source: PopupSource, message: String?) = onLinkResult(responseCode(source), message)
    override fun onPopupList(source: PopupSource, list: List<*>?) {}
    override fun onPopupBilling(source: PopupSource, summary: BillingSummary?) {}

    /** A success is code 0; a failure takes the error's status (-1 without one) and its message. */
    private fun responseCode(source: PopupSource): ResponseCode {
        val result = source as LoadResult
        val error = result.error
        return ResponseCode(
            if (result.isSuccess) 0 else error?.statusCode ?: -1,
            error?.errorMessage,
            result.isSuccess,
            error?.let { InternalLayerException(it.statusCode, it.errorTitle, it.errorMessage, it.errorImg, 0, it.statusCode, null) },
        )
    }
}
