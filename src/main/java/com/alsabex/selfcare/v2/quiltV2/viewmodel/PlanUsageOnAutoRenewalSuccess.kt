/*
 * Ignores its argument, even null, and posts ProductBottomSheetReady(true) via
 * PlanUsageBottomSheetViewModel.postSuccess.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

internal class PlanUsageOnAutoRenewalSuccess(
    private val viewModel: PlanUsageBottomSheetViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        viewModel.postSuccess(ProductBottomSheetReady(true))
    }
}
