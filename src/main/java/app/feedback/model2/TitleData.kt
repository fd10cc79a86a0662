/*
 * Holds a single non-null title string read from the title key.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TitleData(
    @SerializedName("title") val title: String
)
