/*
 * Gson fills the string fields from the record's JSON keys; every parameter has a default, so a
 * key the answer lacks leaves an empty string.
 */
package model

import com.google.gson.annotations.SerializedName

/**
 * One usage record (call, data session, message); [expanded] is the row's open state on screen.
 */
class UsageLogItem(
    @SerializedName("start_time") val startTime: String = "",
    @SerializedName("end_time") val endTime: String = "",
    @SerializedName("amount") val amount: String = "",
    @SerializedName("duration") val duration: String = "",
    @SerializedName("unit") val unit: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("category") val category: String = "",
    @SerializedName("from") val from: String = "",
    @SerializedName("to") val to: String = "",
    @SerializedName("country") val country: String = ""
) {
    /**
     * Transient, so Gson neither reads nor writes it: each parsed record starts collapsed.
     */
    @Transient
    var expanded: Boolean = false

    val isExpanded: Boolean
        get() = expanded
}
