package callbacks

import app.credit.BillingSummary
import com.alsabex.api.model.account.PopupModel

/** The popup events of a source (an ApiResult on the network side, a PopupSource in the store). */
interface PopupCallback<S> {
    fun onPopupMessage(source: S, message: String)
    fun onPopupList(source: S, list: List<*>)
    fun onPopupModel(source: S, model: PopupModel)
    fun onPopupBilling(source: S, summary: BillingSummary)
}
