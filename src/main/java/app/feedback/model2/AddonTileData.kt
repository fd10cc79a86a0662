/*
 * Holds the fields of an add-on tile as Gson reads them from JSON, with each property bound to its
 * key by @SerializedName. Apart from the generated data-class members, it only adds its own text
 * form.
 */
package app.feedback.model2

import com.alsabex.quilt.repo.model.components.AddonTile.Data.SecondaryDescriptionType
import com.google.gson.annotations.SerializedName

data class AddonTileData(
    @SerializedName(value = "recurring") val recurring : Boolean = false,
    @SerializedName(value = "subtitle") val subtitle : String,
    @SerializedName(value = "title") val title : String,
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "image") val image : String,
    @SerializedName(value = "color") val color : String,
    @SerializedName(value = "tag") val tag: String?,
    @SerializedName(value = "description") val description : String,
    @SerializedName(value = "secondaryDescription") val secondaryDescription: String?,
    @SerializedName(value = "secondaryDescriptionType") val secondaryDescriptionType: SecondaryDescriptionType?,
    @SerializedName(value = "secondaryDescriptionImage") val secondaryDescriptionImage: String?,
    @SerializedName(value = "tooltip") val tooltip: TooltipImage? = null,
) {
    /**
     * Follows the generated data-class layout, but the text starts with Data( instead of the class
     * name, and fields appear in declaration order.
     */
    override fun toString(): String =
        "Data(recurring=$recurring, subtitle=$subtitle, title=$title, id=$id, image=$image, color=$color, " +
            "tag=$tag, description=$description, secondaryDescription=$secondaryDescription, " +
            "secondaryDescriptionType=$secondaryDescriptionType, " +
            "secondaryDescriptionImage=$secondaryDescriptionImage, tooltip=$tooltip)"
}
