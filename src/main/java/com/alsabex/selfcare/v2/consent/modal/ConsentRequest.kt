/*
 * Holds a consent's version, user flow, document name, product id and type. Gson reads and writes
 * each under the JSON key of the same name, and Parcelize lets it be passed in a Bundle.
 */
package com.alsabex.selfcare.v2.consent.modal

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentRequest(
    @SerializedName("version") val version: Int,
    @SerializedName("userFlow") val userFlow: String,
    @SerializedName("documentName") val documentName: String,
    @SerializedName("productId") val productId: String,
    @SerializedName("consentType") val consentType: String
) : Parcelable
