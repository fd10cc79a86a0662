/*
 * Gson-mapped single enabled flag read from the enabled JSON key.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

class AppsFlyerData(
    @SerializedName("enabled") val isEnabled: Boolean
)
