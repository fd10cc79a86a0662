/*
 * Gson-mapped container pairing a LayoutConfig with a ButtonConfig for the details button;
 * toString prints it as Data.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ReferCardViewHolder(
    @SerializedName("layout") val layout: LayoutConfig,
    @SerializedName("detailsButton") val detailsButton: ButtonConfig
) {
    override fun toString(): String = "Data(layout=$layout, detailsButton=$detailsButton)"
}
