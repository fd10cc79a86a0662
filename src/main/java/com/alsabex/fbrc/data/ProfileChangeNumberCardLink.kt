/*
 * Gson-mapped holder for an optional change-number card URL, null when absent.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class ProfileChangeNumberCardLink(
    @SerializedName("url")
    val url: String? = null
)
