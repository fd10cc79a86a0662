/*
 * Holds a payment option's fields under the JSON keys in its annotations and can be written with
 * Java serialization.
 */
package com.alsabex.api.model.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Built in Kotlin without arguments, three fields default to null and the other four to empty
 * strings.
 */
@Keep
data class SelectedPaymentOptionData(
    @SerializedName("webview_url")
    val webviewUrl: String? = null,

    @SerializedName("payment_method_id")
    val paymentMethodId: String? = null,

    @SerializedName("payment_type")
    val paymentType: String? = "",

    @SerializedName("product_id")
    val productId: String? = "",

    @SerializedName("action_type")
    val actionType: String? = "",

    @SerializedName("transaction_instrument")
    val transactioinInstrument: String? = "",

    @SerializedName("easypaisa_mobile_account_no")
    val easypaisaMobileAccNo: String? = null

) : Serializable
