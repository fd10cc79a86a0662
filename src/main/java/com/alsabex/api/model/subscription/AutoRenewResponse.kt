/*
 * Holds an auto-renew call's response; since result and failure are typed Any, Gson fills them
 * with generic maps, lists or primitives.
 */
package com.alsabex.api.model.subscription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
 data class AutoRenewResponse (
    @SerializedName("result")
    val result: Any,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("failure")
    val failure: Any,
    @SerializedName("requestId")
    val requestId: String
)
