package com.alsabex.selfcare.ui.bills

import com.alsabex.selfcare.v2.dialogs.DialogClickListener2
import kotlin.jvm.functions.Function1

// Shared callback: dialog click, predicate over a wrapped function, and constant provider.
class BillCallbackAdapter(val target: Any) : DialogClickListener2, qn.p_2<Any?>, yh.e_2<Any> {

    /**
     * The kind argument is ignored, so both constructors behave the same.
     */
    constructor(target: Any, kind: Int) : this(target)

    override fun b(state: k4.o_2): Any {
        return target
    }

    override fun onPositiveClick() {
        val f = target as IntlBillFragment
        f.viewModel.clearBills()
    }

    /**
     * Requires target to be a one-argument function that returns a Boolean.
     */
    override fun d(p0: Any?): Boolean {
        return (target as Function1<Any?, Any?>)(p0) as Boolean
    }
}
