/*
 * Gson-mapped wrapper holding optional A/B test metadata, null when absent.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class AbTestPayload(
    @SerializedName("metadata") val metadata: AbTestMetadata? = null
)
