/*
 * Gson model of an eSIM installation reply: request id, success flag and detail list, each
 * nullable and defaulting to null.
 */
package com.alsabex.selfcare.network.esim

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EsimInstallationResponse(
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("result")
    val result: List<EsimInstallationDetail>? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
