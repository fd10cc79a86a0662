/*
 * Maps the zendesk_csat_prompt_trigger key to its payload, deserialized from JSON on every read.
 */
package com.alsabex.fbrc

import com.alsabex.fbrc.annotations.Config
import com.alsabex.fbrc.data.ZendeskCsatPromptTriggerPayload

interface ZendeskCsatPromptTriggerRC {

    @get:Config(key = "zendesk_csat_prompt_trigger")
    val zendeskCsatPromptTriggerPayload: ZendeskCsatPromptTriggerPayload

}
