/*
 * Posts a promo redirect string to the account transport listener as a successful result.
 */
package com.alsabex.selfcare.core.repository

import api.ApiResult

class PromoPurchaseSuccessHandler(
    private val telcoRepository: TelcoRepositoryV4
) : (String) -> Unit {
    override fun invoke(p1: String) {
        telcoRepository.accountTransportListenerProxy.postPromoRedirect(ApiResult.SUCCESS, p1)
    }
}
