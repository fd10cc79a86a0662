/*
 * Wraps an Email as a bills item identified by the EMAIL_ITEM ordinal.
 */
package app.bills

import app.billing.Email
import com.alsabex.selfcare.menu.BillsEnum

data class BillsEmailItem(val email: Email) : BillsItem {
    override fun getId(): Int {
        return BillsEnum.EMAIL_ITEM.ordinal
    }
}
