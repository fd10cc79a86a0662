package com.alsabex.selfcare.core.repository

import app.billing.BillPaymentRequest
import app.billing.BillPdfResponse
import app.billing.BillingOverview
import app.credit.BillingSummary
import app.network.request.DeviceUuid
import io.reactivex.Single
import com.alsabex.selfcare.repo.network.bills.BillsApi
import com.alsabex.selfcare.util.UiUtils2
import okhttp3.ResponseBody
import retrofit2.Response

class BillsRepository(
    @JvmField val billsApi: BillsApi
) {
    /**
     * Sends the requests unchecked with the device UUID and the same retry policy as the other
     * calls.
     */
    fun payBills(requests: List<String>?): Single<Any> {
        return this.billsApi.doBillPayment(
            BillPaymentRequest(false, DeviceUuid.getUuid(), requests)
        ).compose(UiUtils2.retryPolicy(0))
    }

    /**
     * The mapped value is a BillFileModel.
     */
    fun downloadBillPdf(billId: String) =
        this.billsApi.downloadBillPdf(billId).compose(UiUtils2.retryPolicy(0))
            .map { DownloadBillPdfMapper(it as BillPdfResponse) }

    /**
     * Uses flatMap, so the mapper returns a further source: the timeline items.
     */
    fun getBillTimeline() =
        this.billsApi.getBillTimeline().compose(UiUtils2.retryPolicy(0))
            .flatMap { BillTimelineBuilder(this).invoke(it as BillingOverview) }

    /**
     * This call takes the UUID as a string; the result is a BillingSummary.
     */
    @Suppress("UNCHECKED_CAST")
    fun getBills(): Single<BillingSummary> =
        this.billsApi.getBills(DeviceUuid.getUuid().toString()).compose(UiUtils2.retryPolicy(0))
            .map { BillsResponseMapper(it as Response<ResponseBody>) as BillingSummary }
}
