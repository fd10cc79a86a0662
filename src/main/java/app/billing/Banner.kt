/*
 * Pairs an optional title with an optional Button, both filled by Gson.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("button")
    val button: Button?,
    @SerializedName("title")
    val title: String?
)
