/*
 * Turns a date picker's millisecond timestamp into a Date and passes it to the fragment's view
 * model as a StartDateEvent.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.selfcare.v2.quiltV2.viewmodel.StartDateEvent
import java.util.Date

class DatePickerSelectedListener(private val fragment: ProductPurchaseBottomSheetDialog) : (Long) -> Unit {
    override fun invoke(timeStamp: Long) {
        fragment.viewModel.handleAction(StartDateEvent(Date(timeStamp)))
    }
}
