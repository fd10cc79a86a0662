package com.alsabex.fbrc

import com.alsabex.fbrc.annotations.Config
import com.alsabex.fbrc.data.AbTestPayload

/**
 * The A/B test context that AbContextHeaderInterceptor sends with each request.
 */
interface AbTestRC {
    @Config(key = "ab_test_enabled")
    fun isABTestEnabled(): Boolean

    /**
     * Parsed with Gson; unparseable JSON surfaces as UnsupportedOperationException.
     */
    @Config(key = "ab_test_payload")
    fun getABTestPayload(): AbTestPayload
}
