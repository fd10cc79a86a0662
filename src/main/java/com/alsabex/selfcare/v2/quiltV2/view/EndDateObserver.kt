/*
 * Pushes each new end date from the view model into the sheet's end duration view.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import java.util.Date

class EndDateObserver(private val fragment: ProductPurchaseBottomSheetDialog) : (Date) -> Unit {
    override fun invoke(endDate: Date) {
        fragment.binding.durationViewEnd.setDate(endDate)
    }
}
