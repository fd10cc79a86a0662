/*
 * Gson models of the eSIM details reply: an outer object holding the success flag, a result and a
 * failure. Every property has a default, and @Keep stops shrinking from removing or renaming
 * classes that Gson fills by reflection.
 */
package com.alsabex.selfcare.network.esim

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The eSIM of an order (`v1/orders/{ref}/esim-details`): its activation code and ICCID, or why not. */
@Keep
data class EsimDetailsResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("result")
    val result: EsimDetails? = null,
    @SerializedName("failure")
    val failure: EsimDetailsError? = null
)

@Keep
data class EsimDetails(
    @SerializedName("activationCode")
    val activationCode: String? = null,
    @SerializedName("iccId")
    val iccId: String? = null
)

@Keep
data class EsimDetailsError(
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("message")
    val message: String? = null
)
