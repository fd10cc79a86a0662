/*
 * Holds data for an activity card, kept from shrinking: six non-null string fields whose JSON keys
 * match the property names. Price, status and transaction date stay as unparsed text.
 */
package com.alsabex.quilt.repo.model.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class TileActivityCard {

    @Keep
    data class Data(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("price") val price: String,
        @SerializedName("status") val status: String,
        @SerializedName("statusText") val statusText: String,
        @SerializedName("transactionDate") val transactionDate: String,
    )
}
