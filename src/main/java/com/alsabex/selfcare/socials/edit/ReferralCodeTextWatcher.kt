/*
 * Keeps the referral dialog's controls in step with the typed code: Apply is enabled only while
 * the text is non-empty, and each edit hides the dismiss button and error text and removes the
 * divider highlight.
 */
package com.alsabex.selfcare.socials.edit

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class ReferralCodeTextWatcher(val dialog: ReferralEditBottomSheetDialog):TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        dialog.binding.applyButton.isEnabled = text.toString().isNotEmpty()
        dialog.binding.btnDismissCode.visibility=View.GONE
        dialog.binding.txtError.visibility = View.GONE
        dialog.setDividerHighlighted(false)
    }
    override fun afterTextChanged(editable: Editable?) {}
}
