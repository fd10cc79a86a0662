/*
 * Pairs a title with a Currency amount as a bills item identified by the CURRENT_HEADER_ITEM
 * ordinal.
 */
package app.bills

import com.alsabex.selfcare.menu.BillsEnum
import com.alsabex.selfcare.v2.sphere.service.model.Currency

class BillsCurrentHeaderItem(val title: String, val amount: Currency) : BillsItem {
    override fun getId(): Int {
        return BillsEnum.CURRENT_HEADER_ITEM.ordinal
    }
}
