package callbacks

import app.credit.BillingSummary
import com.alsabex.api.model.account.PopupModel
import services.PopupSource

/** A listener of the main store's popup events: a message, a list, a popup or a billing summary from a source. */
interface PopupCallback {
    fun onPopupMessage(source: PopupSource, message: String?)
    fun onPopupList(source: PopupSource, list: List<*>?)
    fun onPopupModel(source: PopupSource, model: PopupModel?)
    fun onPopupBilling(source: PopupSource, summary: BillingSummary?)
}
