/*
 * On a dialog's positive click, sends UpdateName with an empty string to the edit fragment's view
 * model, clearing the line name.
 */
package com.alsabex.selfcare.ui.namingline

import com.alsabex.selfcare.v2.dialogs.DialogClickListener2
import com.alsabex.selfcare.v2.numberSelection.UpdateName

internal class ClearNameListener(
    private val fragment: EditLineNameFragment
) : DialogClickListener2 {
    override fun onPositiveClick() {
        fragment.viewModel.handleAction(UpdateName(""))
    }
}
