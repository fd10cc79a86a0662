/*
 * Reacts to an emitted fragment id only while the fragment is resumed: 2057 shows a confirmation
 * dialog targeted back at the fragment, and any other id asks the host to create that fragment
 * with the view model's saved state bundle.
 */
package com.alsabex.selfcare.help

import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.dialogs.CommonDialog

class ChatConfirmationObserver constructor(
    private val t: IntlHelpFragment
) : Function1<Int?, Unit> {
    override fun invoke(fragmentId: Int?) {
        if (!t.isResumed) return
        var tmpModel = fragmentId
        if (tmpModel != null && tmpModel == 2057) {
            val dialog = CommonDialog.create(ChatConfirmationDialogBuilder(t))
            // Request code of the chat confirmation dialog
            dialog.setTargetFragment(t, 1204)
            UiUtils2.showDialogIfAdded(
                t,
                dialog,
                CommonDialog.TAG
            )
        } else {
            t.hostListener?.createFragment(fragmentId!!, false, t.viewModel.savedStateBundle)
        }
    }
}
