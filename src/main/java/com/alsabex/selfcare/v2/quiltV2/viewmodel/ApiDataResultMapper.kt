/*
 * Splits sanitized responses: code -44001 becomes a QuiltResultError, any other code, such as 0, a
 * QuiltResultSuccess wrapping the whole response.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import repository.QuiltApiResult
import repository.QuiltResultError
import app.data.repository.QuiltResultSuccess
import app.quilt.sanitized.SanitizedQuiltResponse

internal object ApiDataResultMapper : (SanitizedQuiltResponse) -> QuiltApiResult {
    override fun invoke(response: SanitizedQuiltResponse): QuiltApiResult {
        // Code -44001 carries error data instead of a page
        return if (response.code == -44001)
            // Needs a non-null error here; !! throws otherwise.
            QuiltResultError(response.error!!, response.code)
        else
            QuiltResultSuccess(response)
    }
}
