/*
 * Posts a failed promo purchase to the account transport listener with a null redirect.
 */
package com.alsabex.selfcare.core.repository

import com.alsabex.api.http.exception.BaseApiException
import api.ApiResult

class PromoPurchaseErrorHandler(
    private val telcoRepository: TelcoRepositoryV4
) : (Throwable) -> Unit {
    /**
     * A throwable that is not a BaseApiException reaches fromError as null.
     */
    override fun invoke(p1: Throwable) {
        telcoRepository.accountTransportListenerProxy
            .postPromoRedirect(ApiResult.fromError(p1 as? BaseApiException), null)
    }
}
