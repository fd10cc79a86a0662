package com.alsabex.selfcare.ui.dialog

import android.view.View

/**
 * One listener class serves several buttons, and actionType decides what a click does.
 */
class DialogActionListener(
    val dialog: CurrentBillPayDialog,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Action 0 navigates back; any other action closes with 1908 (keep waiting) on the UI thread.
        when (actionType) {
            0 -> {
                dialog.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                dialog.runOnUiThread(CurrentBillPayDialog.PaymentResult(1908, dialog, null))
            }
        }
    }

}
