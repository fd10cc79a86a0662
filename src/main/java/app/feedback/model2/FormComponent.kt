/*
 * Describes one form element by a type string, with an optional label, input id, placeholder, list
 * of supported types and Action. Only supportTypes is a var, so it alone can be reassigned after
 * parsing.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class FormComponent(
    @SerializedName("type") val type: String,
    @SerializedName("label") val label: String? = null,
    @SerializedName("textInputId") val textInputId: String? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("supportTypes") var supportTypes: List<String>? = null,
    @SerializedName("action") val action: Action? = null
) {
    /**
     * Prints supportTypes under the name value.
     */
    override fun toString(): String =
        "FormComponent(type=$type, label=$label, textInputId=$textInputId, placeholder=$placeholder, " +
            "value=$supportTypes, action=$action)"
}
