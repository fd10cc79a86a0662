/*
 * Posts a loaded BillingSummary to the account transport listener as a successful bill history
 * result.
 */
package com.alsabex.selfcare.core.repository

import app.credit.BillingSummary
import api.ApiResult

class BillHistorySuccessHandler(
    private val telcoRepository: TelcoRepositoryV4
) : (BillingSummary) -> Unit {
    override fun invoke(p1: BillingSummary) {
        telcoRepository.accountTransportListenerProxy.postBillHistory(ApiResult.SUCCESS, p1)
    }
}
