package com.alsabex.selfcare.zendesk.model

/**
 * The title and message of a chat push notification.
 */
data class ZDPushData(val title: String?, val message: String?)
