/*
 * Maps the lowercase JSON status strings pending, success and failed onto enum values for Gson.
 */
package com.alsabex.quilt.repo.model.components

import com.google.gson.annotations.SerializedName

class TileStatusCard {
    enum class Status{
        @SerializedName("pending")
        Pending,
        @SerializedName("success")
        Success,
        @SerializedName("failed")
        Failed
    }
}
