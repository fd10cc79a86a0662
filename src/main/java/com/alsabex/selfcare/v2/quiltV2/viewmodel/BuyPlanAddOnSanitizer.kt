package com.alsabex.selfcare.v2.quiltV2.viewmodel

import androidx.core.view.h1_2
import com.alsabex.quilt.repo.model.QuiltResponseV2
import app.quilt.sanitized.SanitizedQuiltResponse

/**
 * Same conversion as ApiDataSanitizer through h1_2.Y, used by getBuyPlanAddOn.
 */
internal object BuyPlanAddOnSanitizer : (QuiltResponseV2) -> SanitizedQuiltResponse {
    override fun invoke(response: QuiltResponseV2): SanitizedQuiltResponse {
        return h1_2.Y(response)
    }
}
