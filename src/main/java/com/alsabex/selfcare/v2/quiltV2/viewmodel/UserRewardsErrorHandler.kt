/*
 * When fetching voucher rewards fails, ends the status flow and then posts the error.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

internal class UserRewardsErrorHandler(private val viewModel: ProductBottomSheetViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.mutableStatusList.value = false
        viewModel.postError(throwable)
    }
}
