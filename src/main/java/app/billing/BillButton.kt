/*
 * Carries only a nullable title, which Gson maps from the key title.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class BillButton(
    @SerializedName("title")
    val title: String?
)
