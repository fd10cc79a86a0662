/*
 * A bill list row that wraps usage logs and is identified by the USAGE_LOGS_ITEM ordinal.
 */
package app.bills

import app.billing.UsageLogs
import com.alsabex.selfcare.menu.BillsEnum

class UsageLogsItem(val info: UsageLogs) : BillsItem {
    override fun getId(): Int =
        BillsEnum.USAGE_LOGS_ITEM.ordinal
}
