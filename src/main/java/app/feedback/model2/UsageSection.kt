/*
 * Groups a list of usage cards with one details button shown for the whole section.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class UsageSection(
    @SerializedName("detailsButton")
    val detailsButton: DetailsButton3,
    @SerializedName("usages")
    val usages: List<UsageCard>
) {
    override fun toString(): String = "Data(detailsButton=$detailsButton, usages=$usages)"
}
