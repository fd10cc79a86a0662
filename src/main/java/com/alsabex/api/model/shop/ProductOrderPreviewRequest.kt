/*
 * Describes the JSON body of an order preview request: channel, order type, items by sku with
 * optional properties, promo codes and service account, named for Gson by SerializedName. Keep
 * marks each class so code shrinking leaves it in place for reflection.
 */
package com.alsabex.api.model.shop

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductOrderPreviewRequest(
        @SerializedName("channel") val channel: String = "app",
        @SerializedName("orderType") val orderType: String? = "On App Purchases",
        @SerializedName("items") val items: List<Item>? = null,
        @SerializedName("promoCodes") val promos: List<String>? = null,
        @SerializedName("serviceAccount") val serviceAccount: String? = null
) {
    @Keep
    data class Item(
            @SerializedName("sku") val sku: String,
            @SerializedName("properties") val properties: List<Properties>? = null
    ) {
        /**
         * A caller that passes only value gets the key CHANGE_FROM.
         */
        @Keep
        data class Properties(
                @SerializedName("key") val key: String = "CHANGE_FROM",
                @SerializedName("value") val value: String? = null
        )
    }
}
