/*
 * Carries one start option's title, description, enabled flag and activation date, with the date
 * kept as an unparsed string, all mapped from JSON keys of the same names.
 */
package com.alsabex.api.model.shop

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StartNowLater(
    @SerializedName("title")
    val title: String,
    @SerializedName("activationDate")
    val activationDate: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("description")
    val description: String
) : Serializable
