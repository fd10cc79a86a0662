package transport

import app.credit.BillingSummary
import api.ApiResult
import com.alsabex.api.model.account.PopupModel

/** Receives the telco repository's account results (bill history, boosts, promo redirect). */
interface TelcoResultHandler {
    fun postBillHistory(result: ApiResult, summary: BillingSummary?)
    fun postBoostAvailable(result: ApiResult, addons: List<*>?)
    fun postBoostPurchase(result: ApiResult, popup: PopupModel?)
    fun postPromoRedirect(result: ApiResult, url: String?)
}
