/*
 * Wraps InstantCharges as a bills item identified by the INSTANT_CHARGE_ITEM ordinal.
 */
package app.bills

import app.billing.InstantCharges
import com.alsabex.selfcare.menu.BillsEnum

class BillsInstantChargeItem(val instantCharges: InstantCharges) : BillsItem {
    override fun getId(): Int {
        return BillsEnum.INSTANT_CHARGE_ITEM.ordinal
    }
}
