/*
 * Turns each raw QuiltResponseV2 from repo.getBottomSheetWidgets into a SanitizedQuiltResponse
 * before BuyPlanAddOnResultMapper classifies it.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import app.quilt.sanitized.QuiltSanitizer
import com.alsabex.quilt.repo.model.QuiltResponseV2
import app.quilt.sanitized.SanitizedQuiltResponse

/**
 * Same conversion as ApiDataSanitizer through QuiltSanitizer, used by getBuyPlanAddOn.
 */
internal object BuyPlanAddOnSanitizer : (QuiltResponseV2) -> SanitizedQuiltResponse {
    override fun invoke(response: QuiltResponseV2): SanitizedQuiltResponse {
        // Thrown exceptions surface as the stream's onError.
        return QuiltSanitizer.sanitize(response)
    }
}
