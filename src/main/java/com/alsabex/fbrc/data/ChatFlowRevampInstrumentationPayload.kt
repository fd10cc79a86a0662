/*
 * Gson-mapped payload carrying an optional ab_test string, null when absent.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class ChatFlowRevampInstrumentationPayload(
    @SerializedName("ab_test") val abTest: String? = null
)
