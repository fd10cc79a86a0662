/*
 * Gson model for the satisfaction prompt settings; the no-arg constructor keeps the defaults false
 * and 4 when keys are absent.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

class ZendeskCsatPromptTriggerPayload {

    @Suppress("unused")
    @SerializedName("enabled")
    val enabled: Boolean? = false

    /**
     * Only Gson reflection sets these two, since their setters are private.
     */
    @SerializedName("question")
    var question: String? = null
        private set

    @SerializedName("bot_display_name")
    var botDisplayName: String? = null
        private set

    @Suppress("unused")
    @SerializedName("minimumRequiredAgentResponsesForRatingUI")
    val minimumRequiredAgentResponsesForRatingUI: Int? = 4
}
