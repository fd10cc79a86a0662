/*
 * Carries a promo card's texts, image, badge and optional button as Gson parses them from JSON.
 * The date is kept as a raw string and is never parsed.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class PromoCardData(
    @SerializedName(value = "title")       val title : String,
    @SerializedName(value = "description") val description : String,
    @SerializedName(value = "image")       val image : String,
    @SerializedName(value = "date")        val date : String,
    @SerializedName(value = "badge_url")   val badgeUrl : String,
    @SerializedName(value = "message")     val message: String?,
    @SerializedName(value = "button")      val button: TitleActionLink? = null,
) {
    /**
     * The text starts with Data( rather than the class name.
     */
    override fun toString(): String =
        "Data(title=$title, description=$description, image=$image, date=$date, badgeUrl=$badgeUrl, " +
            "message=$message, button=$button)"
}
