/*
 * Declares the Retrofit endpoints for bills, payments, auto-debit and carrier-billing toggling.
 * Each method returns an RxJava Single, so a request is made only on subscription and ends in a
 * single response or an error. Every call carries the same version and localize headers, and one
 * call also adds a prefix header.
 */
package com.alsabex.selfcare.repo.network.bills

import app.billing.AutoDebitRequest
import app.billing.AutoDebitResponse
import app.billing.BillPaymentRequest
import app.billing.BillPaymentResponse
import app.billing.BillPdfResponse
import app.billing.BillingOverview
import app.billing.CvsResponse
import app.billing.EmailResendRequest
import app.bills.EmailBillsResponse
import io.reactivex.Single
import com.alsabex.api.model.common.Action
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import annotations.ErrorClass

interface BillsApi {

    @Headers("VLI-Version: v4", "VLI-Localize: true")
    @POST(value = "billing/bills/payment/set")
    fun doBillPayment(@Body billPaymentRequest: BillPaymentRequest): Single<BillPaymentResponse>

    @Headers("VLI-Version: v4", "VLI-Localize: true")
    @POST(value = "billing/bills/resend")
    fun emailBills(@Body emailResendRequest: EmailResendRequest): Single<EmailBillsResponse>

    @Headers("VLI-Version: v4", "VLI-Localize: true")
    @PUT(value = "billing/payments/autodebit")
    fun setAutoDebit(@Body autoDebitRequest: AutoDebitRequest): Single<AutoDebitResponse>

    /**
     * This is a POST with no body, so the server gets only the headers.
     */
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    @POST(value = "billing/bills/payment/all")
    fun getCvsHtml(): Single<CvsResponse>

    @Headers("VLI-Version: v4", "VLI-Localize: true")
    @GET(value = "layout/bills/info")
    fun getBillTimeline(): Single<BillingOverview>

    /**
     * The billId argument fills the {billId} segment of the path.
     */
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    @GET(value = "billing/bills/download/{billId}")
    fun downloadBillPdf(@Path(value = "billId") billID: String): Single<BillPdfResponse>

    /**
     * This returns the raw Response with its ResponseBody rather than a converted model, so the
     * caller reads the HTTP status and parses the body itself.
     */
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    @GET(value = "billing/bills/get")
    fun getBills(@Query(value = "uuid") uuid: String): Single<Response<ResponseBody>>

    /**
     * The body is typed Any, so any object the converter can serialize is accepted. ErrorClass and
     * the extra VLI-Prefix header apply only to this call.
     */
    @ErrorClass
    @Headers("VLI-Version: v4", "VLI-Localize: true", "VLI-Prefix: /api/v3/user-service")
    @POST("au_service/toggle")
    fun updateToggleCarrierBilling(@Body body: Any): Single<Action>

}
