/*
 * Fills ShareOnIgParams in place from a ReferralShare, taking the image link, code position and
 * code text color from its shareOnIG block.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.socials.ShareOnIgParams

class ReferralShareBuilder(private val share: Action.ReferralShare) : Function1<ShareOnIgParams, Unit> {
    override fun invoke(params: ShareOnIgParams) {
        with(params) {
            // Uses the shareOnIG message as the code when it is present, otherwise share.code.
            refCode = share.shareOnIG?.message ?: share.code
            text = share.message
            imageUrl = share.shareOnIG?.link
            codeImagePosition = share.shareOnIG?.text_top_alignment_percent
            codeTextColor = share.shareOnIG?.message_text_color
        }
    }
}
