/*
 * Swaps progress and content: loading true shows only the progress view, and false shows only the
 * content container.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import androidx.core.view.isVisible

class PayCreditCapLoadingObserver(
    private val fragment: CreditCapDialogFragment
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.binding.dialogProgress.isVisible = loading
        fragment.binding.dialogContentContainer.isVisible = !loading
    }
}
