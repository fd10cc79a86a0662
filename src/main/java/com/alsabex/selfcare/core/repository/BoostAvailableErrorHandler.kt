/*
 * Reports a failed boost availability request to the account transport listener, with no add-on
 * list.
 */
package com.alsabex.selfcare.core.repository

import com.alsabex.api.http.exception.BaseApiException
import api.ApiResult

class BoostAvailableErrorHandler(
    private val telcoRepository: TelcoRepositoryV4
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // A throwable that is not a BaseApiException becomes a null argument here.
        val apiResult = ApiResult.fromError(p1 as? BaseApiException)
        telcoRepository.accountTransportListenerProxy.postBoostAvailable(apiResult, null)
    }
}
