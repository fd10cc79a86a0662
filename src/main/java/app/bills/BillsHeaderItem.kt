/*
 * Holds a header string as a bills item with the HEADER_ITEM ordinal.
 */
package app.bills

import com.alsabex.selfcare.menu.BillsEnum

class BillsHeaderItem(val header: String) : BillsItem {
    override fun getId(): Int {
        return BillsEnum.HEADER_ITEM.ordinal
    }
}
