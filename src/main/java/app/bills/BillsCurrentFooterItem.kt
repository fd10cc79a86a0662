/*
 * Carries footer data as a bills item identified by the CURRENT_FOOTER_ITEM ordinal.
 */
package app.bills

import com.alsabex.selfcare.menu.BillsEnum

class BillsCurrentFooterItem(val data: FooterDataHolder) : BillsItem {
    override fun getId(): Int {
        return BillsEnum.CURRENT_FOOTER_ITEM.ordinal
    }
}
