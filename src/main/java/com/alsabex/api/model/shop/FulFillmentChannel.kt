/*
 * Holds the fulfillment channel name, which Gson maps from the JSON "name" key.
 */
package com.alsabex.api.model.shop

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FulFillmentChannel(
    @SerializedName("name")
    val name: String?
) : Serializable
