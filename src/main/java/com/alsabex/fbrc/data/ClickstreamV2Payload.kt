/*
 * Gson-mapped optional minimum supported version, null when the key is absent.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class ClickstreamV2Payload(
    @SerializedName("min_supported_version") val minSupportedVersion: Int? = null
)
