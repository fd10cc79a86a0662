/*
 * Carries the fields of a payment request, which Gson writes to JSON under the snake_case keys
 * given, with Metadata nested under metadata.
 */
package com.alsabex.api.model.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * orderId, paymentMethodId and paymentType default to an empty string while the other optional
 * fields default to null. With Gson's default settings the first three are sent as empty strings
 * and the null ones are left out.
 */
@Keep
data class PaymentRequestBody(
    @SerializedName("order_id") val orderId: String = "",
    @SerializedName("return_url") val returnUrl: String? = null,
    @SerializedName("failure_url") val failureUrl: String? = null,
    @SerializedName("cancel_url") val cancelUrl: String? = null,
    @SerializedName("re_captcha_token") val recaptchaToken: String? = null,
    @SerializedName("payment_method_id") val paymentMethodId: String? = "",
    @SerializedName("instrument_id") val instrumentId: String? = null,
    @SerializedName("payment_type") val paymentType: String? = "",
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("metadata") val metadata: Metadata? = null
) : Serializable {

    data class Metadata(
        @SerializedName("mobileAccountNo") private val mobileAccountNo: String? = "",
        @SerializedName("productId") private val productId: String? = "",
        @SerializedName("bundleName") private val bundleName: String? = ""
    ) : Serializable
}
