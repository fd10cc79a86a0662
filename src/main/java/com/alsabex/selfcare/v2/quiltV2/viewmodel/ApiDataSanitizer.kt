package com.alsabex.selfcare.v2.quiltV2.viewmodel

import androidx.core.view.h1_2
import com.alsabex.quilt.repo.model.QuiltResponseV2
import app.quilt.sanitized.SanitizedQuiltResponse

/**
 * Converts the raw response to its sanitized form. All the work is delegated to h1_2.Y.
 */
internal object ApiDataSanitizer : (QuiltResponseV2) -> SanitizedQuiltResponse {
    override fun invoke(response: QuiltResponseV2): SanitizedQuiltResponse {
        return h1_2.Y(response)
    }
}
