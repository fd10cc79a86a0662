/*
 * On a successful refresh, takes the first ActionOnly item of the first widget. If its action
 * carries a product popup, it hands that popup to the view model's updateProduct. Other results,
 * and null, are ignored.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import app.data.repository.QuiltResult
import app.data.repository.QuiltResultSuccess
import app.feedback.model2.ActionOnly

class RefreshDataObserver(private val fragment: ProductPurchaseBottomSheetDialog) : (QuiltResult?) -> Unit {
    override fun invoke(quiltResult: QuiltResult?) {
        if (quiltResult is QuiltResultSuccess) {
            quiltResult.data.widgets[0].items?.filterIsInstance(ActionOnly::class.java)?.firstOrNull()?.action?.data?.productPopup?.run {
                fragment.viewModel.updateProduct(this)
            }
        }
    }
}
