/*
 * Holds data for a plan tile: an optional title, subtitle and description, an image URL and an
 * optional button action.
 */
package com.alsabex.quilt.repo.model.components

import androidx.annotation.Keep
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

class PlanTileInfo {

    @Keep
    data class Data(
        @SerializedName("title") val title: String?=null,
        @SerializedName("subTitle") val subtitle: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("button") val button: Action.Button?
    )
}
