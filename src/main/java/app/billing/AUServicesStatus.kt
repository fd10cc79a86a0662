/*
 * Gson model of a status entry: header, title and an on/off flag, plus optional learn-more and
 * action links.
 */
package app.billing

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class AUServicesStatus(
        @SerializedName("header") val header: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("is_on") val isOn: Boolean?,
        @SerializedName("learn_more") val learnMore: LearnMore? = null,
        @SerializedName("action") val action: Action? = null,
)
