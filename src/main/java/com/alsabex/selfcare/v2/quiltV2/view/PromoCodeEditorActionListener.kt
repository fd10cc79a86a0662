/*
 * Applies the promo code typed in the plan-details field when the keyboard's Done action fires, by
 * handing the EditText to ProductPopupFragment.applyPromoCode.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.PlanDetailsBinding

class PromoCodeEditorActionListener(
    val dialog: ProductPopupFragment,
    val binding: PlanDetailsBinding
) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes Done; any other action returns false and gets default handling.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            dialog.applyPromoCode(binding.etPromoCode)
            true
        } else {
            false
        }
    }
}
