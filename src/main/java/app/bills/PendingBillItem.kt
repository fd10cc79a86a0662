/*
 * A bill list row that holds the display text for a pending bill and an optional action. The
 * subtitle, footnote, hint and action may each be null.
 */
package app.bills

import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.menu.BillsEnum

class PendingBillItem(
    val title: String,
    val amount: String,
    val subtitle: String?,
    val footnote: String?,
    val hint: String?,
    val message: String,
    val action: Action?) : BillsItem {
    override fun getId(): Int =
        BillsEnum.PENDING_BILL_ITEM.ordinal
}
