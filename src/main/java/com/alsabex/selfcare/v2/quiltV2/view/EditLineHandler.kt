/*
 * Callback for editing a line: bundles the chosen line, asks the dialog's listener to open a
 * screen with it, then dismisses the dialog.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import androidx.core.os.bundleOf
import com.alsabex.modules.login.api.model.user.TelcoInfo

class EditLineHandler(private val dialog: MultiLineBottomSheetDialog) :
    (TelcoInfo) -> Unit {

    override fun invoke(telcoInfo: TelcoInfo) {
        val bundle = bundleOf("SELECTED_TELCO_LINE" to telcoInfo)
        // Opens the screen for editing the selected line
        dialog.listener?.createFragment(130001, false, bundle)
        dialog.dismiss()
    }
}
