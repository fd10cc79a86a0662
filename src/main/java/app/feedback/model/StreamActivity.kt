/*
 * Pairs one ActivityDetail with one ElementHierarchy under Gson names; either may be null.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

data class StreamActivity(
    @SerializedName("activityDetail")
    val activityDetail: ActivityDetail?,
    @SerializedName("elementHierarchy")
    val elementHierarchy: ElementHierarchy?,
)
