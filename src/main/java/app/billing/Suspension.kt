/*
 * Gson model of a suspension notice; note that its JSON key is the camel-case subTitle.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class Suspension(
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("title") val title: String?
)
