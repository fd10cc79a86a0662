/*
 * Wraps a single subscription code, mapped from the JSON "code" key.
 */
package com.alsabex.api.model.shop

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Subscription(
    @SerializedName("code")
    val code: String
) : Serializable
