package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.selfcare.v2.dialogs.DialogClickListener2

/**
 * Positive-click handler that can refresh the products of the owner and dismiss it
 */
class DashboardDialogCallback(
    private val dismissOnSuccess: Boolean,
    private val owner: ProductBottomSheetFragment,
    private val dismissOnClose: Boolean
) : DialogClickListener2 {
    /**
     * The flags act independently: products are refreshed before the owner is dismissed, and each
     * step runs only when its flag is set.
     */
    override fun onPositiveClick() {
        if (dismissOnSuccess) {
            owner.refreshProducts()
        }
        if (dismissOnClose) {
            owner.dismiss()
        }
    }
}
