/*
 * Shows or hides the invalid-code message under the promo field. When the message is shown, focus
 * moves to the promo input.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import com.alsabex.localization.utility.getLocalizedString

class PromoErrorObserver(private val fragment: ProductPurchaseBottomSheetDialog) : (Boolean) -> Unit {
    override fun invoke(hasPromoError: Boolean) {
        with(fragment.binding) {
            tvPromoError.apply {
                text = getLocalizedString("rewards_code_invalid")
                visibility = if (hasPromoError) View.VISIBLE else View.GONE
            }
            if (hasPromoError) {
              etPromoCode.requestFocus()
            }
        }
    }
}
