/*
 * Wraps the department list read from the "department" key, null when absent.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class ZendeskDepartmentPayload (
    @SerializedName("department")
    val departmentList: List<ZendeskDepartment>? = null
)
