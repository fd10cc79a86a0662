/*
 * Pushes each new start date from the view model into the sheet's start duration view.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import java.util.Date

class StartDateObserver(private val fragment: ProductPurchaseBottomSheetDialog) : (Date) -> Unit {
    override fun invoke(startDate: Date) {
        fragment.binding.durationViewStart.setDate(startDate)
    }
}
