/*
 * Holds the founder club banner as Gson parses it from its JSON keys; every field is nullable, and
 * @Keep stops the shrinker from removing the banner and its data.
 */
package com.alsabex.selfcare.ui.benefits

import androidx.annotation.Keep
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

@Keep
data class FounderClubBannerModel(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null
) {
    @Keep
    data class Data(
        @SerializedName("image_url")
        val imageUrl: String? = null,
        @SerializedName("action")
        val action: Action? = null
    )
}
