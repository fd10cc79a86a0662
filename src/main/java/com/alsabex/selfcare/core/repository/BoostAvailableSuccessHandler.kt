/*
 * Forwards only the addons of a BoostAddonsResponse to the account transport listener as a
 * successful boost availability result.
 */
package com.alsabex.selfcare.core.repository

import account.parse.BoostAddonsResponse
import api.ApiResult

class BoostAvailableSuccessHandler(
    private val telcoRepository: TelcoRepositoryV4
) : (BoostAddonsResponse) -> Unit {
    override fun invoke(p1: BoostAddonsResponse) {
        telcoRepository.accountTransportListenerProxy
            .postBoostAvailable(ApiResult.SUCCESS, p1.addons)
    }
}
