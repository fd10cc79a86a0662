/*
 * Shows a payment-processing dialog while the observed flag is true and dismisses it when the flag
 * turns false. The fragment keeps a single such dialog in loadingDialog. Any previous dialog is
 * dismissed before a new one is created and stored, so only the latest can be closed later.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.ui.benefits.DialogActionListener
import com.alsabex.selfcare.v2.dialogs.CommonDialog

class PaymentProcessingObserver(private val fragment: ProductPurchaseBottomSheetDialog) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            val title = getLocalizedString("payment_processing")
            val description =getLocalizedString("payment_processing_msg")
            fragment.loadingDialog?.dismiss()
            CommonDialog.create(LoadingDialogMaker(title, description, "", false)).also { dialog ->
                fragment.loadingDialog = dialog
            }.also {
                it.positiveListener = DialogActionListener(3, fragment, false)
                // The sheet itself is made non-cancelable before the dialog is shown; the false
                // branch does not change this setting.
                fragment.isCancelable = false
                it.show(fragment.parentFragmentManager, CommonDialog.TAG)
            }
        }else{
            fragment.loadingDialog?.dismiss()
        }
    }
}
