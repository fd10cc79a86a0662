/*
 * Gson model carrying a single optional title from "title".
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TitleData4(
    @SerializedName("title") val title: String? = null

)
