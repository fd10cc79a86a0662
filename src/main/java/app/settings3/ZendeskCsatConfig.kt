/*
 * Keeps the remote-config CSAT prompt trigger as a private dependency.
 */
package app.settings3

import com.alsabex.fbrc.ZendeskCsatPromptTriggerRC

class ZendeskCsatConfig(private val zdRemoteConfigRC: ZendeskCsatPromptTriggerRC)
