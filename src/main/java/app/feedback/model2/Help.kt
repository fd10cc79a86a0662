/*
 * Pairs required help text with a nullable Action read from JSON.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class Help(
    @SerializedName("helpText") val helpText: String,
    @SerializedName("action") val action: Action?,
)
