/*
 * Gson model for an error: a title, a subtitle and a description, all declared as non-null
 * strings.
 */
package app.contact

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName(value = "description")
    val description: String,

    @SerializedName(value = "subtitle")
    val subtitle: String,

    @SerializedName(value = "title")
    val title: String
)
