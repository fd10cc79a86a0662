package com.alsabex.selfcare.ui.activity

import nn.a_2

// lambda from BillPDFViewActivity
internal object DisposablesFactory : () -> a_2 {
    /**
     * Returns a new a_2 on every call; nothing is shared between calls.
     */
    override fun invoke(): a_2 = a_2()
}
