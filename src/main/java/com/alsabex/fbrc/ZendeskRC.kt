/*
 * Maps the zendesk_chat key to a chat payload that is parsed from JSON.
 */
package com.alsabex.fbrc

import com.alsabex.fbrc.annotations.Config
import com.alsabex.fbrc.data.ZendeskPayload

interface ZendeskRC {

    @get:Config(key = "zendesk_chat")
    val zenDeskChatPayload: ZendeskPayload

}
