package com.alsabex.selfcare.network.esim

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * One installation attempt of an order's eSIM, as the installation-details call lists it.
 */
@Keep
data class EsimInstallationDetail(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("installationMode")
    val installationMode: String? = null,
    @SerializedName("attempt")
    val attempt: Int? = null
)
