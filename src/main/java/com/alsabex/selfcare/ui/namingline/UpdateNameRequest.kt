/*
 * Request body whose optional service account name Gson writes under the serviceAccountName key.
 */
package com.alsabex.selfcare.ui.namingline

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateNameRequest(
    @SerializedName("serviceAccountName") val serviceAccountName: String? = null
)
