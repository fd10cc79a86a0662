/*
 * Gson maps tile JSON onto this value; title, description, id and image are non-null, while the
 * secondary description and its type may be null.
 */
package app.feedback.model2

import com.alsabex.quilt.repo.model.components.ManageTile.Data.DescriptionType
import com.google.gson.annotations.SerializedName

/**
 * secondaryDescriptionType reuses DescriptionType from ManageTile.Data instead of a type of its
 * own.
 */
data class TileInfo(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("secondaryDescription")
    val secondaryDescription: String?,
    @SerializedName("secondaryDescriptionType")
    val secondaryDescriptionType: DescriptionType?,
    @SerializedName("title")
    val title: String
)
