/*
 * Gson reads title, desc, icon and action, but the desc key lands in id and the icon key in
 * editIcon.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class EmailUpdate(
    @SerializedName("title") val title: String,
    @SerializedName("desc") val id: String,
    @SerializedName("icon") val editIcon: String,
    @SerializedName("action") val action: Action?,
)
