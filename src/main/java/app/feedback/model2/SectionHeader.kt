/*
 * Holds a section's title, optional disclaimer and a Ring list read from the JSON key legends.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class SectionHeader(

    @SerializedName("title")
    val title: String,

    @SerializedName("disclaimer")
    val disclaimer: String?,

    @SerializedName("legends")
    val legend: List<Ring>?
)
