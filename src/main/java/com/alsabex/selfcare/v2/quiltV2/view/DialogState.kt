package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.selfcare.v2.quiltV2.viewmodel.AutoRenewalViewModel

/**
 * The auto-renewal a confirmation dialog changes: the screen it belongs to, the plan's title,
 * whether it may be confirmed and whether it renews now.
 */
class DialogState(
    val fragment: Owner,
    val title: String,
    val isConfirmable: Boolean,
    val isAutoRenewing: Boolean
) {
    /** The screen that owns the line's auto-renewal. */
    interface Owner {
        val autoRenewalViewModel: AutoRenewalViewModel
        val msisdn: String
    }
}
