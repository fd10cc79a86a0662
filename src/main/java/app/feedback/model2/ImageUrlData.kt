/*
 * Gson model holding one optional image URL from "image_url".
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ImageUrlData(
    @SerializedName("image_url")
    var imageUrl: String? = null

)
