/*
 * Gson-mapped action model: a bottom label, an icon string and an optional, untyped details list.
 */
package actionmodel

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("bottomText")
    val bottomText: String,
    @SerializedName("bottomIcon")
    val bottomIcon: String,
    @SerializedName("details")
    val details: List<Any>?
)
