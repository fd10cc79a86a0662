/*
 * Gson-mapped record of one user action on an identified element.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * Position defaults to 0 and action to empty; tags is Any?, so it holds whatever object Gson can
 * serialize.
 */
data class ActivityDetail(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("identifierType")
    val identifierType: String?,
    @SerializedName("position")
    val position: Int? = 0,
    @SerializedName("action")
    val action: String?="",
    @SerializedName("tags")
    val tags: Any?=null
)
