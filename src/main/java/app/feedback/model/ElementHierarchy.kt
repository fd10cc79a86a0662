/*
 * Recursive Gson node holding a uuid, a position and an optional nested ElementHierarchy, where a
 * null nested node ends the chain.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

data class ElementHierarchy @JvmOverloads constructor(
    @SerializedName("uuid")
    var uuid: String?="",
    @SerializedName("position")
    val position: Int?=null,
    @SerializedName("elementHierarchy")
    var elementHierarchy: ElementHierarchy?=null
)
