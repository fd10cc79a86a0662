/*
 * Wraps a Banner as a bills item identified by the BANNER_ITEM ordinal.
 */
package app.bills

import app.billing.Banner
import com.alsabex.selfcare.menu.BillsEnum

data class BillsBannerItem(val bannerItem: Banner) : BillsItem {
    override fun getId(): Int {
        return BillsEnum.BANNER_ITEM.ordinal
    }
}
