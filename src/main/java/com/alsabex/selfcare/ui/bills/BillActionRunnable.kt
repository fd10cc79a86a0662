package com.alsabex.selfcare.ui.bills

import com.alsabex.selfcare.ui.fragment.BaseFragment

/**
 * Kind 0 requires an IntlBillFragment target and any other kind an IntlBillHistoryFragment, or the cast
 * throws.
 */
class BillActionRunnable(val target: BaseFragment, val kind: Int) : Runnable {

    override fun run() {
        when(kind) {
            0 -> {
                val f = target as IntlBillFragment
                f.viewModel.doCreditCapPayment()
            }
            else -> {
                val f = target as IntlBillHistoryFragment
                f.getViewModel().sendBillEmail()
            }
        }
    }
}
