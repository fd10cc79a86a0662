/*
 * Pairs a description with a colour string; the JSON key "colour" fills cardBackgroundColor.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class CardColorInfo (
    @SerializedName("description") val description: String,
    @SerializedName("colour") val cardBackgroundColor: String,
) {
    /**
     * Prefixed Data, not the class name.
     */
    override fun toString(): String = "Data(description=$description, cardBackgroundColor=$cardBackgroundColor)"
}
