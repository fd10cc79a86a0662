/*
 * Dialog listener: a positive click casts target to IntlBillFragment and clears that fragment's
 * bills, and the kind argument is ignored.
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.selfcare.v2.dialogs.DialogClickListener2

// The resend-bill dialog's callback.
class BillCallbackAdapter(val target: Any) : DialogClickListener2 {

    constructor(target: Any, kind: Int) : this(target)

    override fun onPositiveClick() {
        val f = target as IntlBillFragment
        f.viewModel.clearBills()
    }
}
