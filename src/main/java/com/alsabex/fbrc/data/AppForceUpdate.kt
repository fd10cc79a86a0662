/*
 * Gson-mapped force-update settings: integer version and priority plus a store URL.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class AppForceUpdate(
    @SerializedName("version") val version: Int,
    @SerializedName("priority") val priority: Int,
    @SerializedName("store_url") val storeUrl: String
)
