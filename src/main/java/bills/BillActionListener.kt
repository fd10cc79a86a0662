package bills

import com.alsabex.api.model.account.BillHistoryModel
import com.alsabex.selfcare.ui.dialog.BillViewHolder

/**
 * Takes the pay tap on one row of the outstanding bills list.
 */
interface BillActionListener {
    fun onPayBill(bill: BillHistoryModel, holder: BillViewHolder)
}
