/*
 * Posts a failed bill history load to the account transport listener, with a null summary.
 */
package com.alsabex.selfcare.core.repository

import com.alsabex.api.http.exception.BaseApiException
import api.ApiResult

class BillHistoryErrorHandler(
    private val telcoRepository: TelcoRepositoryV4
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // A throwable that is not a BaseApiException reaches fromError as null.
        telcoRepository.accountTransportListenerProxy
            .postBillHistory(ApiResult.fromError(p1 as? BaseApiException), null)
    }
}
