/*
 * Gson-mapped explore settings: a default URL, a cookie-domain URL, a global enabled flag, and
 * user lists that are always switched on or off.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

class ExploreConfigPayload(
    @SerializedName("default_url")
    val defaultUrl:String,
    @SerializedName("cookie_domain_url")
    val cookieDomainUrl:String,
    @SerializedName("enabled")
    val isEnabled:Boolean,
    @SerializedName("always_enabled")
    val alwaysEnabledUsers: List<String>,
    @SerializedName("always_disabled")
    val alwaysDisabledUsers: List<String>
)
