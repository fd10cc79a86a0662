/*
 * Gson-mapped flags that turn each social login provider on or off, plus the auid_url object,
 * which is deserialized as WebPlanSelect.EndPoint.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

class SNSLoginEnabled (
    @SerializedName("facebook_enabled")
    val facebookEnabled: Boolean,
    @SerializedName("line_enabled")
    val lineEnabled: Boolean,
    @SerializedName("google_enabled")
    val googleEnabled: Boolean,
    @SerializedName("yahoo_enabled")
    val yahooEnabled: Boolean,
    @SerializedName("auid_enabled")
    val auidEnabled: Boolean,
    @SerializedName("auid_url")
    val auidUrl: WebPlanSelect.EndPoint
)
