package com.alsabex.selfcare.core.repository

import app.billing.BillPaymentRequest
import app.network.request.DeviceUuid
import io.reactivex.Single
import com.alsabex.selfcare.repo.network.bills.BillsApi
import com.alsabex.selfcare.util.UiUtils2
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap

class BillsRepository(
    @JvmField val billsApi: BillsApi
) {
    /**
     * Sends the requests unchecked with the device UUID and the same retry policy as the other
     * calls.
     */
    fun payBills(requests: List<*>): Single {
        return this.billsApi.doBillPayment(
            BillPaymentRequest(false, DeviceUuid.getUuid(), requests)
        ).c(UiUtils2.retryPolicy(0))
    }

    /**
     * Kind 4 makes the mapped value a BillFileModel.
     */
    fun downloadBillPdf(billId: String): SingleMap<*, *> {
        return SingleMap(
            this.billsApi.downloadBillPdf(billId).c(UiUtils2.retryPolicy(0)),
            DispatchingConsumer(4, DownloadBillPdfMapper)
        )
    }

    /**
     * Uses flatMap, so the mapper returns a further source; kind 5 casts its result to
     * ActiveRewardListState.
     */
    fun getBillTimeline(): SingleFlatMap<*, *> {
        return SingleFlatMap(
            this.billsApi.getBillTimeline().c(UiUtils2.retryPolicy(0)),
            DispatchingConsumer(5, BillTimelineMapper(this))
        )
    }

    /**
     * This call takes the UUID as a string; kind 3 casts to BillingSummary.
     */
    fun getBills(): SingleMap<*, *> {
        return SingleMap(
            this.billsApi.getBills(DeviceUuid.getUuid().toString()).c(UiUtils2.retryPolicy(0)),
            DispatchingConsumer(3, BillsMapper)
        )
    }
}
