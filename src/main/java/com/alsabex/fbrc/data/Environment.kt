/*
 * Gson-mapped holder for staging, production and preProd strings; each stays null when its key is
 * absent.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class Environment(
    @SerializedName("staging")
    val staging: String? = null,
    @SerializedName("production")
    val production: String? = null,
    @SerializedName("preProd")
    val preProd: String? = null
)
