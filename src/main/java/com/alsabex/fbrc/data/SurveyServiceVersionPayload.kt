/*
 * Gson model for a nullable minimum supported version, null by default.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class SurveyServiceVersionPayload(
    @SerializedName(value = "min_supported_version")
    val minSupportedVersion: Int? = null
)
