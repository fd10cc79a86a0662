/*
 * Declares Retrofit endpoints for cancelling, ordering, paying for, auto-renewing and activating
 * subscriptions. Each call returns an RxJava Single that emits one parsed result or an error.
 * Every method sends its own literal header set, including a version value, and carries an
 * ErrorClass number. Paths without a leading slash resolve against the base URL's path, while
 * paths starting with "/" resolve from the host root.
 */
package com.alsabex.selfcare.v2.shop.network

import com.alsabex.api.model.payment.PaymentRequestBody
import com.alsabex.api.model.payment.PaymentRequestResponse
import com.alsabex.api.model.subscription.ActivationRequest
import com.alsabex.api.model.subscription.AddonSubscriptionRequest
import com.alsabex.api.model.subscription.AddonUnSubscriptionResult
import com.alsabex.api.model.subscription.AutoRenewalRequest
import com.alsabex.api.model.subscription.OTTActivationStatusResponse
import com.alsabex.api.model.subscription.OrderCreateResponse
import com.alsabex.api.model.subscription.UnsubscriptionRequest
import annotations.ErrorClass
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface SubscriptionApi {

    @Headers("VLI-Version: v1", "VLI-Localize: true", "VLI-Tenant: clx")
    @PUT("subscription/cancel")
    @ErrorClass(errorClass = 3)
    fun cancelSubscription(@Body request: UnsubscriptionRequest): Single<AddonUnSubscriptionResult>

    @Headers("VLI-Version: v3")
    @POST("orders")
    @ErrorClass(errorClass = 3)
    fun activateSubscription(@Body request: AddonSubscriptionRequest): Single<OrderCreateResponse>

    /**
     * The result is a raw ResponseBody, so the caller must parse and close it. The id is sent as
     * the core_transaction_id query parameter.
     */
    @Headers("VLI-Version: v4")
    @GET("en_us-UFONE/ufone/app/external/transaction/status")
    @ErrorClass(errorClass = 1)
    fun getTransactionStatus(@Query("core_transaction_id") transactionId: String): Single<ResponseBody>

    @Headers("VLI-Version: v5")
    @POST("orders/payment_request")
    @ErrorClass(errorClass = 3)
    fun paymentRequest(@Body request: PaymentRequestBody): Single<PaymentRequestResponse>

    /**
     * Emitting Unit means a successful response's body is ignored, so callers only learn success
     * or failure. The subscriptionId is substituted into the path segment.
     */
    @Headers("VLI-Version: v2")
    @PUT("/cxos-subscription/subscriptions/{subscriptionId}")
    @ErrorClass(errorClass = 3)
    fun autoRenewProduct(
        @Path(value = "subscriptionId") subscriptionId: String,
        @Body request: AutoRenewalRequest): Single<Unit>

    /**
     * Returns the raw body unparsed, unlike the typed activation status call below.
     */
    @Headers("VLI-Version: v4")
    @POST("/cxos-subscription/subscriptions/{subscriptionId}/activation")
    @ErrorClass(errorClass = 3)
    fun activateOttSubscription(
        @Path(value = "subscriptionId") subscriptionId: String,
        @Body request: ActivationRequest): Single<ResponseBody>

    /**
     * Both ids are substituted into the path, and the two extra header pairs are sent exactly as
     * written.
     */
    @Headers("VLI-Version: v4", "ignore_sin_request_param: true", "ignore_uuid_request_param: true")
    @GET("/cxos-subscription/subscriptions/{subscriptionId}/products/{productId}/activation/status")
    @ErrorClass(errorClass = 3)
    fun ottActivationStatus(
        @Path(value = "subscriptionId") subscriptionId: String,
        @Path(value = "productId") productId: String): Single<OTTActivationStatusResponse>

}
