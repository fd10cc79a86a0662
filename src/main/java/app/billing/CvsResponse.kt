/*
 * Pairs an optional Error with an html string that defaults to empty.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class CvsResponse(
    @SerializedName("error")
    val error: Error?,
    @SerializedName("html")
    val html: String = ""
)
