/*
 * Gson-mapped feature switch: a global enabled flag plus user lists that are always forced on or
 * off.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

class RCPayload(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("always_enabled_users")
    val whitelist: List<String>,
    @SerializedName("always_disabled_users")
    val blacklist: List<String>
)
