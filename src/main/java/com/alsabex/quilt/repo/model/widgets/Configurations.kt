/*
 * Gson-mapped widget configuration holding one optional flag, null when absent.
 */
package com.alsabex.quilt.repo.model.widgets

import com.google.gson.annotations.SerializedName

data class Configurations(
    @SerializedName("backgroundDisabled")
    val backgroundDisabled: Boolean? = null
)
