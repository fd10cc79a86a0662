/*
 * Gson model of chat flags: resume and push default to false, and chatDuration stays null when
 * absent.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class ZendeskPayload(
    @SerializedName("enable_resume")
    val enableResume: Boolean? = false,
    @SerializedName("enable_push")
    val pushNotificationEnable: Boolean? = false,
    @SerializedName("chat_duration")
    val chatDuration: Long? = null
)
