/*
 * Holds the reply to a payment request as Gson parses it, each String read from the JSON key named
 * in its annotation.
 */
package com.alsabex.api.model.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its members from being stripped by code shrinking.
 */
@Keep
data class PaymentRequestResponse(
    @SerializedName("core_transaction_id") val coreTransactionId: String,
    @SerializedName("payment_reference_id") val paymentReferenceId: String,
    @SerializedName("external_id") val externalId: String,
    @SerializedName("gateway") val gateway: String,
    @SerializedName("action") val action: String,
    @SerializedName("timestamp") val timestamp: String
)
