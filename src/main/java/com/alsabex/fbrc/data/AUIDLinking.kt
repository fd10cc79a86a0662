/*
 * Gson-mapped pair of a redirect URL and the auid_url endpoint.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

class AUIDLinking(
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("auid_url") val url: WebPlanSelect.EndPoint
)
