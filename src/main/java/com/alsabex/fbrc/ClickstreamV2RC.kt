/*
 * Reads clickstream_v2_enabled twice: once as a per-user Boolean flag and once as its parsed
 * payload.
 */
package com.alsabex.fbrc

import com.alsabex.fbrc.annotations.Config
import com.alsabex.fbrc.data.ClickstreamV2Payload

interface ClickstreamV2RC {
    @get:Config(key = "clickstream_v2_enabled", checkUser = true)
    val clickstreamV2Enabled: Boolean

    @get:Config(key = "clickstream_v2_enabled")
    val clickstreamV2Payload: ClickstreamV2Payload
}
