/*
 * Casts its argument to Throwable and posts it through PlanUsageBottomSheetViewModel.postError.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

internal class PlanUsageOnAutoRenewalError(
    private val viewModel: PlanUsageBottomSheetViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        viewModel.postError(p1 as Throwable)
    }
}
