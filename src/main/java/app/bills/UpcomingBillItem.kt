/*
 * A bill list row that wraps one upcoming bill and is identified by the UP_COMING_BILL_ITEM
 * ordinal.
 */
package app.bills

import app.billing.UpcomingBill
import com.alsabex.selfcare.menu.BillsEnum

class UpcomingBillItem(val upcomingBill: UpcomingBill) : BillsItem {

    override fun getId(): Int =
        BillsEnum.UP_COMING_BILL_ITEM.ordinal
}
