/*
 * Gson model of one department: name, id and label, each null when missing.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class ZendeskDepartment(
    @SerializedName("name")
    val departmentName: String? = null,
    @SerializedName("id")
    val departmentId: String? = null,
    @SerializedName("label")
    val departmentLabel: String? = null
)
