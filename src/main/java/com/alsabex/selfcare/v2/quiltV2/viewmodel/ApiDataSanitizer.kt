package com.alsabex.selfcare.v2.quiltV2.viewmodel

import app.quilt.sanitized.QuiltSanitizer
import com.alsabex.quilt.repo.model.QuiltResponseV2
import app.quilt.sanitized.SanitizedQuiltResponse

/**
 * Converts the raw response to its sanitized form. All the work is delegated to QuiltSanitizer.
 */
internal object ApiDataSanitizer : (QuiltResponseV2) -> SanitizedQuiltResponse {
    override fun invoke(response: QuiltResponseV2): SanitizedQuiltResponse {
        return QuiltSanitizer.sanitize(response)
    }
}
