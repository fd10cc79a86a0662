/*
 * Carries a list of timeline Bills as one bills item identified by the HISTORY_LIST_ITEM ordinal.
 */
package app.bills

import com.alsabex.selfcare.menu.BillsEnum
import com.alsabex.selfcare.network.bills.data.BillsTimelineResponse.Bills

data class BillsHistoryItem(val history: List<Bills>) : BillsItem {
    override fun getId(): Int {
        return BillsEnum.HISTORY_LIST_ITEM.ordinal
    }
}
