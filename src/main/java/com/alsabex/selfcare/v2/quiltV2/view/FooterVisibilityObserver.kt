/*
 * Shows or hides the sheet's duration footer; false uses GONE, so the footer also gives up its
 * layout space.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View

class FooterVisibilityObserver(private val fragment: ProductPurchaseBottomSheetDialog) : (Boolean) -> Unit {
    override fun invoke(showFooter: Boolean) {
        fragment.binding.durationViewFooter.visibility = if (showFooter) View.VISIBLE else View.GONE
    }
}
