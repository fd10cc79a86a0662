/*
 * Wraps a failed boost purchase in a TransportLayerException and posts it to the account transport
 * listener with no popup.
 */
package com.alsabex.selfcare.core.repository

import com.alsabex.api.http.exception.TransportLevelException
import com.alsabex.selfcare.core.controller.transport.TransportLayerException
import api.ApiResult

class PurchaseBoostErrorHandler(
    private val telcoRepository: TelcoRepositoryV4
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        val tle = p1 as? TransportLevelException
        // Any other throwable gives code 0, an empty title and a null description.
        val code = tle?.errorCode ?: 0
        val title = tle?.errorTitle ?: ""
        val description = tle?.message
        val error = TransportLayerException(code, title, description)
        // The -1 takes the slot that the success path fills with the response status.
        val apiResult = ApiResult(false, -1, error)
        telcoRepository.accountTransportListenerProxy.postBoostPurchase(apiResult, null)
    }
}
