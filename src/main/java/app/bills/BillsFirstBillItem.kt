/*
 * Wraps FirstBillInfo as a bills item identified by the FIRST_BILL_ITEM ordinal.
 */
package app.bills

import app.billing.FirstBillInfo
import com.alsabex.selfcare.menu.BillsEnum

class BillsFirstBillItem(val info: FirstBillInfo) : BillsItem {
    override fun getId(): Int {
        return BillsEnum.FIRST_BILL_ITEM.ordinal
    }
}
