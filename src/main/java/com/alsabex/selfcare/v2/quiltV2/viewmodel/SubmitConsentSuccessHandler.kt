/*
 * After consent is recorded, continues the purchase by requesting the subscription for the same
 * event.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

internal class SubmitConsentSuccessHandler(
    private val viewModel: ProductBottomSheetViewModel,
    private val actionData: PurchaseRequestEvent
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        viewModel.requestSubscribe(actionData)
    }
}
