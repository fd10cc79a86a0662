package listeners

import app.credit.BillingSummary
import callbacks.PopupCallback
import com.alsabex.api.model.account.PopupModel
import results.LoadResult
import services.PopupSource

/**
 * Told when a load ends: how it ended and, on success, the loaded items. As a listener of the main store's
 * popup events it takes the lists (their source is the LoadResult ApiResultWrapper made).
 */
abstract class BaseLoadListener : PopupCallback {
    abstract fun onLoadCompleted(result: LoadResult, data: List<*>?)

    override fun onPopupList(source: PopupSource, list: List<*>?) = onLoadCompleted(source as LoadResult, list)
    override fun onPopupMessage(source: PopupSource, message: String?) {}
    override fun onPopupModel(source: PopupSource, model: PopupModel?) {}
    override fun onPopupBilling(source: PopupSource, summary: BillingSummary?) {}
}
