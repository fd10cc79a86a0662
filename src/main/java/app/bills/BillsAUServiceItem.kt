/*
 * Wraps an AUServicesStatus as a bills item identified by the AU_SERVICE_ITEM ordinal.
 */
package app.bills

import app.billing.AUServicesStatus
import com.alsabex.selfcare.menu.BillsEnum

data class BillsAUServiceItem(val auServices: AUServicesStatus) : BillsItem {
    override fun getId(): Int {
        return BillsEnum.AU_SERVICE_ITEM.ordinal
    }
}
