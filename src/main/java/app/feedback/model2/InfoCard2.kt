/*
 * Card listed in CardSection.cards: a required title plus optional image, FormComponent list and
 * Action, all read from JSON by Gson.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class InfoCard2(
    @SerializedName("image") val image: String? = null,
    @SerializedName("title") val title: String,         // Required
    @SerializedName("formComponents") val formComponents: List<FormComponent>? = null, // Optional
    @SerializedName("action") val action: Action? = null // Optional
) {
    /**
     * Printed form begins with Card(.
     */
    override fun toString(): String =
        "Card(image=$image, title=$title, formComponents=$formComponents, action=$action)"
}
