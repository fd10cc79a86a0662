/*
 * Models a product's title, service type and nested fulfillment channel, each mapped by Gson from
 * the JSON key of the same name and each allowed to be null.
 */
package com.alsabex.api.model.shop

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Product(
    @SerializedName("fulfillmentChannel")
    val fulfillmentChannel: FulFillmentChannel?,
    @SerializedName("serviceType")
    val serviceType: String?,
    @SerializedName("title")
    val title: String?
) : Serializable
