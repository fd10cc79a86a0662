/*
 * Gson model holding the first bill's image URL and header text.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class FirstBillInfo(
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("header") val header: String?
)
