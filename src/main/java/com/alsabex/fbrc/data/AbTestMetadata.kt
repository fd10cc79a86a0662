/*
 * Gson-mapped A/B test metadata whose three optional strings stay null when their JSON keys are
 * absent.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class AbTestMetadata(
    @SerializedName("abs") val abs: String? = null,
    @SerializedName("discover_entrypoint_icon") val discoverEntryPointIcon: String? = null,
    @SerializedName("bonus_entrypoint_icon") val bonusEntryPointIcon: String? = null
)
