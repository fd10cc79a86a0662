/*
 * Bills list item holding a styled suspension message, identified by the SUSPENSION_ITEM enum
 * ordinal.
 */
package app.bills.suspension

import android.text.SpannableString
import app.bills.BillsItem
import com.alsabex.selfcare.menu.BillsEnum

class SuspensionMessageItem(val message: SpannableString): BillsItem {
    override fun getId(): Int = BillsEnum.SUSPENSION_ITEM.ordinal
}
