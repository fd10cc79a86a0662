/*
 * Gson-mapped deactivation form content whose feedback, terms, header and description are all
 * nullable.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

class DeactivationFormPayload(
    @SerializedName("feedback") val feedback: Feedback?,
    @SerializedName("terms") val terms: List<String>?,
    @SerializedName("header") val header: String?,
    @SerializedName("description") val description: String?
) {
    /**
     * Optional hint and title for the feedback section.
     */
    data class Feedback(
        @SerializedName("hint") val hint: String?,
        @SerializedName("title") val title: String?
    )
}
