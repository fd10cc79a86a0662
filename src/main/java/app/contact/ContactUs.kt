/*
 * Gson model for a contact-us entry: a title, a subtitle and an Action to run, each defaulting to
 * null.
 */
package app.contact

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class ContactUs(
    @SerializedName(value = "subtitle")
    val subtitle: String? = null,

    @SerializedName(value = "action")
    val action: Action? = null,

    @SerializedName(value = "title")
    val title: String? = null
)
