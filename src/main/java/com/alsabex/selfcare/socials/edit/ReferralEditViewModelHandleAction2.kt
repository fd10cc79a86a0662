/*
 * On a successful response, posts the idle result, which the dialog handles by closing, then logs
 * the response under a fixed tag.
 */
package com.alsabex.selfcare.socials.edit

import io.reactivex.functions.Consumer
import logging.Logger

class ReferralEditViewModelHandleAction2(val viewModel: ReferralEditViewModel) : Consumer<ReferralEditResponse> {
    override fun accept(response: ReferralEditResponse) {
        viewModel.postSuccess(ReferralEditIdleResult)
        Logger.setTag("ReferralEditViewModel")
        Logger.debug("handleAction: success $response")
    }
}
