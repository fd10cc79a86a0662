/*
 * Handles the referral dialog's buttons by action code: 0 closes the dialog, 1 submits the code to
 * the view model, and any other value clears the input and resets the error state.
 */
package com.alsabex.selfcare.socials.edit

import android.view.View

class ReferralEditClickListener(val dialog: ReferralEditBottomSheetDialog,val action:Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0 -> dialog.dismiss()
            1 -> {
                dialog.binding.txtError.visibility=View.GONE
                dialog.showError(null)
                // Submitted code is the prefix text followed by the entered code without trailing whitespace
                val stringBuilder = StringBuilder()
                    .append(dialog.binding.messageView.text)
                    .append(dialog.binding.promoCodeInput.text.toString().trimEnd())
                // For example, prefix "AB-" and entered "123  " give "AB-123" as the submitted
                // code.
                dialog.viewModel
                    .handleAction(SubmitReferralCodeAction(stringBuilder.toString()))
            }
            else -> {
                dialog.binding.promoCodeInput.text=null
                dialog.binding.btnDismissCode.visibility=View.GONE
                dialog.binding.txtError.visibility = View.GONE
                dialog.binding.applyButton.isEnabled=false
                dialog.setDividerHighlighted(false)
            }
        }
    }
}
