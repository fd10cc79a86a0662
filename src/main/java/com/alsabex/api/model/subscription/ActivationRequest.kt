package com.alsabex.api.model.subscription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Activation request body.
 * @property productId The product ID to activate
 */
@Keep
data class ActivationRequest(
    @SerializedName("productId")
    val productId: String
)
