/*
 * Request body carrying only the autoRenew flag under key autoRenew.
 */
package com.alsabex.api.model.subscription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoRenewalRequest(
    @SerializedName("autoRenew")
    val autoRenew: Boolean
)
