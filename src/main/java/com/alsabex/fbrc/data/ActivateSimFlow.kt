/*
 * Gson-mapped SIM activation flag with an optional activation URL.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

class ActivateSimFlow(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("activate_sim_url") val activateSimUrl: String?
)
