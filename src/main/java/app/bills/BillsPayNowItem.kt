/*
 * Holds pay-now prompt data as a bills item with the PAY_NOW_ITEM ordinal; only the button text
 * and the credit-cap flag are required.
 */
package app.bills

import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.menu.BillsEnum

data class BillsPayNowItem(
    val action: Action?, val title: String?, val message: String?,
    val amount: String?, val isCreditCapBill: Boolean, val positiveButtonText: String
) : BillsItem {
    override fun getId(): Int {
        return BillsEnum.PAY_NOW_ITEM.ordinal
    }
}
