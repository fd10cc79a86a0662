/*
 * Posts a successful boost purchase, with the response status and its popup, to the account
 * transport listener.
 */
package com.alsabex.selfcare.core.repository

import account.parse.PopupResponse
import api.ApiResult

class PurchaseBoostSuccessHandler(
    private val telcoRepository: TelcoRepositoryV4
) : (PopupResponse) -> Unit {
    override fun invoke(p1: PopupResponse) {
        telcoRepository.accountTransportListenerProxy
            .postBoostPurchase(ApiResult(true, p1.status, null), p1.popup)
    }
}
