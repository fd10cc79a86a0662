/*
 * After a cancellation succeeds, posts the loading state as a success result; the cancellation
 * result itself is not read.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.api.model.subscription.AddonUnSubscriptionResult

internal class UnsubscribeSuccessHandler(private val viewModel: ProductBottomSheetViewModel) : (AddonUnSubscriptionResult) -> Unit {
    override fun invoke(addonUnSubscriptionResult: AddonUnSubscriptionResult) {
        viewModel.postSuccess(QuiltLoadingState)
    }
}
