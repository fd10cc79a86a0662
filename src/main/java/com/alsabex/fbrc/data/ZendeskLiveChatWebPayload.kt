/*
 * Gson model holding a minimum supported version and a url object read into Environment.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class ZendeskLiveChatWebPayload(
        @SerializedName("min_supported_version")
        val minSupportedVersion: Int? = null,
        @SerializedName("url")
        val url: Environment
)
